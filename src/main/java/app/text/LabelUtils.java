package app.text;

import util.AppUtils;

/**
 * The label helpers of AppUtils (setStyledText, formatTrackNumber) under the name the adapters
 * call them by.
 */
public abstract class LabelUtils extends AppUtils {
}
