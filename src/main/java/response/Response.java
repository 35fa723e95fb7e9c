package response;

/** The response a task handles together with its request. */
public interface Response {
}
