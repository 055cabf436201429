package notify;

/**
 * Id, user-visible name and importance of one notification channel.
 */
public class NotificationChannelInfo {
    public String id;
    public String name;
    public int importance;

    public NotificationChannelInfo(String id, String name, int importance) {
        this.id = id;
        this.name = name;
        this.importance = importance;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getImportance() {
        return importance;
    }
}
