package unnamed;

/** One entry of the frame list: a thumbnail drawable and the full frame drawable. */
public class FrameItem {
    private final int thumbnail;
    private final int frame;

    public FrameItem(int thumbnail, int frame) {
        this.thumbnail = thumbnail;
        this.frame = frame;
    }

    public int getThumbnailResource() {
        return thumbnail;
    }

    /**
     * Gives the full frame drawable, not the thumbnail.
     */
    public int getPreviewResource() {
        return frame;
    }
}
