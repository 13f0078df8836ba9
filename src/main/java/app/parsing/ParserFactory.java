package app.parsing;

import androidx.media3.common.Format;

import app.text.SubtitleParser;

/**
 * Makes subtitle parsers: tells which formats it supports, with what priority, and makes a parser
 * for a supported format.
 */
public interface ParserFactory {

    boolean supportsFormat(Format format);

    int getPriority(Format format);

    SubtitleParser createParser(Format format);
}
