package query;

/** Receives a generated query. */
public interface QueryCallback {
}
