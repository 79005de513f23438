package com.gallerel.activity.tools;

import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Countdowns on the main thread.
 */
public class RxHelperNew {

    /** Emits seconds, seconds - 1, … 0, one a second, then completes. */
    public static Observable<Integer> countdown(int seconds) {
        final int start = Math.max(seconds, 0);
        // One delayed step after another (not interval), so each step is a plain delayed post.
        return Observable.range(0, start + 1)
                .concatMap(i -> Observable.just(start - i)
                        .delay(i == 0 ? 0 : 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()));
    }

    /** The SMS code button: disabled and showing the seconds left, then back to its text. */
    public static void set_Code(final TextView textView, int seconds) {
        final CharSequence text = textView.getText();
        textView.setEnabled(false);
        countdown(seconds).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                textView.setText(text);
                textView.setEnabled(true);
            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
            }

            @Override
            public void onNext(Integer left) {
                textView.setText(left + "s");
            }
        });
    }
}
