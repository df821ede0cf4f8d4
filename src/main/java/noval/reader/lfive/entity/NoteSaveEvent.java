package noval.reader.lfive.entity;

/**
 * Posted by NoteActivity after a note is saved.
 */
public class NoteSaveEvent {
}
