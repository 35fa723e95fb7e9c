package task;

import response.Response;

/** A listener that handles a request with its response, or simply runs. */
public interface Task {
    void handle(Request request, Response response);

    void run();

    /** The request a task handles. */
    interface Request {
    }
}
