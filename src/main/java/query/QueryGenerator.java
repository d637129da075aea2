package query;

import android.content.Context;
import app.task.TaskRunnable;
import request.AdRequestData;

/** Starts query generation for an ad request. */
public class QueryGenerator {
    public static void generate(Context ctx, AdRequestData data, QueryCallback cb) {
        // run() is called directly, on the calling thread.
        new TaskRunnable(ctx, data, cb, 26).run();
    }
}
