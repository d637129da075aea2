package messenger;

public interface Connector {
}
