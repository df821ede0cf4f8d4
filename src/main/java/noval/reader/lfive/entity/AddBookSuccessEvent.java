package noval.reader.lfive.entity;

/**
 * Posted by InputActivity after a book is saved; ReadActivity reloads the shelf on it.
 */
public class AddBookSuccessEvent {
    private final boolean success;

    public AddBookSuccessEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
