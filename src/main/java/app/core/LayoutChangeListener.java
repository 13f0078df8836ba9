/*
 * Specializes the media player engine so that a state check first ensures the measurement
 * context's executor is initialized and then asks that executor to check its own state.
 */
package app.core;

import app.core.MediaPlayerEngine;

public abstract class LayoutChangeListener extends MediaPlayerEngine {

   /**
    * @param measurement The measurement context
    */
   public LayoutChangeListener(MeasurementContext measurement) {
      super(measurement);
   }

    @Override
    public final void checkState() {
        // owner must be a MeasurementContext, or this cast throws ClassCastException.
        TaskExecutor taskExecutor = ((MeasurementContext) owner).executor;
        MeasurementContext.ensureInitialized(taskExecutor);
        taskExecutor.checkExecutorState();
    }
}
