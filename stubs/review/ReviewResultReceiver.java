// Stand-in for Play in-app review's result receiver: when the review card is done, the flow's task
// completes (with no result).
package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import completion.TaskCompletion;

public final class ReviewResultReceiver extends ResultReceiver {
    public final TaskCompletion completion;

    public ReviewResultReceiver(Handler handler, TaskCompletion completion) {
        super(handler);
        this.completion = completion;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        completion.setResult(null);
    }
}
