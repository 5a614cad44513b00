/*
 * Callback contract for handling an intent and for starting a job or stopping one by id.
 */
package app.analytics;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallback {
    void handleIntent(Intent intent);

    void onStartJob(JobParameters jobParameters);

    boolean onStopJob(int jobId);
}
