package app.source;

/** Another name of source.PeriodId. */
public class PeriodId extends source.PeriodId {
    public PeriodId(androidx.media3.exoplayer.source.MediaSource.MediaPeriodId real) {
        super(real);
    }
}
