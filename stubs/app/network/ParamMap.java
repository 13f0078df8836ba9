package app.network;

import java.util.HashMap;

/**
 * Stand-in for an internal class of the camera module (com.snaptag), which no registry serves:
 * only the members the program calls. The form fields of a scan report, by name.
 */
public final class ParamMap extends HashMap<String, String> {
}
