package app.text;

/**
 * Parses subtitle data of one format; made by a ParserFactory that supports the format.
 */
public interface SubtitleParser {
}
