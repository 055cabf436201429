package event;

/**
 * Carries the full care record list of the running record, as a JSON array string.
 */
public class CareRecordListEvent {

    public String content;

    public CareRecordListEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
