/*
 * Chooses subtitle parsers by format: whether one is supported, how well, and which to create;
 * DEFAULT is a cue parser factory.
 */
package app.media.core;

import androidx.media3.common.Format;

import cues.CueParserFactory;

public interface SubtitleDecoderFactory {

    CueParserFactory DEFAULT = new CueParserFactory();

    boolean supports(Format format);

    int getSupportLevel(Format format);

    SubtitleParser createDecoder(Format format);
}
