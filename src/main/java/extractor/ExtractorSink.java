/*
 * An extractor asks for a track sink for each id and type, calls flush once no more tracks come,
 * and passes its seek map.
 */
package extractor;

/** Receives an extractor's tracks and seek map (media3's ExtractorOutput; flush is endTracks). */
public interface ExtractorSink {
    TrackSink track(int id, int type);

    void flush();

    void seekMap(SeekIndex seekMap);
}
