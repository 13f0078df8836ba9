package app.adapter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import android.content.DialogInterface.OnClickListener;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * One class serves many callback interfaces; the int type chosen at construction selects which
 * branch each method runs, so a given instance is only meaningful for the interfaces its type
 * handles.
 */
public final class CallbackDispatcher implements OnClickListener, Consumer, D0.p_2, M0.l_2, o6.a_2, z5.k, N1.A_2, N1.j0_2, D0.j {
    public final int type;

    public CallbackDispatcher(int i) {
        this.type = i;
    }

    public CallbackDispatcher(String str, int i) {
        this.type = i;
    }


    /**
     * The arguments are not kept; this constructor always fixes type to 20.
     */
    public CallbackDispatcher(String str, int i, int extra, N1.o_2 callback) {
        this.type = 20;
    }

    /**
     * The arguments are not kept; type is always 24, the only value for which h returns a result
     * instead of throwing.
     */
    public CallbackDispatcher(boolean enabled, N1.s0 target, Bundle bundle) {
        this.type = 24;
    }

    @Override
    public final Object h(N1.B_2 session, N1.s_2 controller, int i) {
        // For every type except 24 this method calls getClass on session, which throws if it is
        // null, and then throws ClassCastException.
        switch (this.type) {
            case 19:
                session.getClass();
                throw new ClassCastException();
            case 20:
                session.getClass();
                throw new ClassCastException();
            case 24:
                return session.n(controller);
            default:
                session.getClass();
                throw new ClassCastException();
        }
    }

    @Override
    public final void j(N1.r_2 callback, int i) throws RemoteException {
        // Only type 17 forwards the int to the callback; every other type just checks callback for
        // null.
        switch (this.type) {
            case 16:
                callback.getClass();
                return;
            case 17:
                callback.c(i);
                return;
            default:
                callback.getClass();
                return;
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            default:
                dialogInterface.dismiss();
                return;
            case 0:
                dialogInterface.dismiss();
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        N0.q_2 source = (N0.q_2) obj;
        // w() is called on the source before its c0 field is read.
        source.w();
        V0.n0_2 container = source.c0;
        mapping.ItemMapper mapper = new mapping.ItemMapper(28);
        return A5.M.k(A5.s_2.t(container.b, mapper));
    }

    @Override
    public final void e(Object obj) {
        switch (this.type) {
            case 7: {
                L0.E_2 event = (L0.E_2) obj;
                L0.I_2 syncTimer = event.b;
                // Events are ignored unless they belong to the timer's current j and a listener is
                // set, so stale events cannot report.
                if (event.equals(syncTimer.j) && syncTimer.n != null) {
                    L0.G_2 configuration = syncTimer.p;
                    int frameSize = configuration.b;
                    // This is Long.MIN_VALUE + 1, kept as the duration when frameSize is -1 and no
                    // frame count can be derived.
                    long bufferDuration = -9223372036854775807L;
                    if (frameSize != -1) {
                        // Buffer size divided by frame size gives a frame count; for example 4096
                        // bytes at 4 bytes per frame is 1024 frames, which is then converted using
                        // the track's sample rate.
                        long frames = ((L0.m_2) configuration.e).f / frameSize;
                        L0.z_2 track = syncTimer.t;
                        track.getClass();
                        bufferDuration = androidx.media3.common.util.Util.sampleCountToDurationUs(frames, track.a.getSampleRate());
                    }
                    long elapsedRealtime = SystemClock.elapsedRealtime() - syncTimer.W;
                    W2.d_2 listener = syncTimer.n;
                    int bufferSize = ((L0.m_2) syncTimer.p.e).f;
                    long durationMs = androidx.media3.common.util.Util.usToMs(bufferDuration);
                    common.c_2 dispatcher = ((L0.K_2) listener.v).a1;
                    Handler handler = (Handler) dispatcher.v;
                    // With no handler the report is dropped silently rather than run on the
                    // calling thread.
                    if (handler != null) {
                        handler.post(new L0.p_2(dispatcher, bufferSize, durationMs, elapsedRealtime, 0));
                        return;
                    }
                    return;
                }
                return;
            }
            case 8: {
                L0.E_2 event = (L0.E_2) obj;
                event.getClass();
                // The shared counter is decremented before the listener check, so it drops even
                // when nobody is listening.
                L0.I_2.c0.getAndDecrement();
                W2.d_2 listener = event.b.n;
                if (listener != null) {
                    int id = event.a.a;
                    L0.J_2 error = new L0.J_2();
                    common.c_2 dispatcher = ((L0.K_2) listener.v).a1;
                    Handler handler = (Handler) dispatcher.v;
                    if (handler != null) {
                        handler.post(new L0.r_2(dispatcher, error, 0));
                        return;
                    }
                    return;
                }
                return;
            }
            case 9: {
                L0.E_2 event = (L0.E_2) obj;
                L0.I_2 syncTimer = event.b;
                if (event.equals(syncTimer.j)) {
                    W2.d_2 listener = syncTimer.n;
                    // The wakeup only fires when the timer's O flag is set.
                    if (listener != null && syncTimer.O) {
                        J0.F_2 wakeup = ((L0.K_2) listener.v).b0;
                        if (wakeup != null) {
                            wakeup.a();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 10: {
                L0.E_2 event = (L0.E_2) obj;
                L0.I_2 syncTimer = event.b;
                if (event.equals(syncTimer.j)) {
                    syncTimer.N = true;
                    return;
                }
                return;
            }
            default: {
                W2.d_2 listener = ((L0.D_2) obj).a.n;
                if (listener != null) {
                    J0.a_2 renderer = (L0.K_2) listener.v;
                    Y0.p_2 selector;
                    // The selector reference is read under renderer.t, and its f field is touched
                    // only under selector.c.
                    synchronized (renderer.t) {
                        selector = renderer.L;
                    }
                    if (selector != null) {
                        synchronized (selector.c) {
                            selector.f.getClass();
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            // Types 1, 2, 3 and 5 treat obj as a Throwable and only log its message; any other
            // type casts obj to N1.p0_2, so passing a Throwable there throws.
            case 1:
                Log.e("TAG_APP", "Error occurred: " + ((Throwable) obj).getMessage());
                return;
            case 2:
                Log.e("TAG_APP", "Error occurred: " + ((Throwable) obj).getMessage());
                return;
            case 3:
                Log.e("TAG_APP", "Error occurred: " + ((Throwable) obj).getMessage());
                return;
            case 5:
                Log.e("TAG_APP", "Error occurred: " + ((Throwable) obj).getMessage());
                return;
            case 21:
                ((N1.p0_2) obj).D0();
                return;
            case 22:
                ((N1.p0_2) obj).d();
                return;
            case 23:
                ((N1.p0_2) obj).J();
                return;
            case 25:
                ((N1.p0_2) obj).F0();
                return;
            case 26:
                ((N1.p0_2) obj).R0();
                return;
            case 27:
                ((N1.p0_2) obj).X0();
                return;
            default:
                ((N1.p0_2) obj).V();
                return;
        }
    }

    @Override
    public void a() {}

    @Override
    public void i(o6.b_2 item) {}
}
