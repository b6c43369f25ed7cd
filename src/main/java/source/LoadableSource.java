package source;

/** Something that loads on request (media3's SequenceableLoader). */
public interface LoadableSource {
}
