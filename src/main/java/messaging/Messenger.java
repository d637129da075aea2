package messaging;

public interface Messenger {
}
