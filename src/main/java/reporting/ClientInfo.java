package reporting;

/** Information about the client. */
public class ClientInfo {
}
