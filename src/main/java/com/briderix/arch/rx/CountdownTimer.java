/*
 * A countdown built on an RxJava interval, configured through a Builder and run with start(). Each
 * interval tick index is mapped to totalCount minus that index, and the result is delivered on the
 * Android main thread to the optional tick, error and completion callbacks. The map step records
 * the latest tick index, and the subscribe hook marks the timer started; pause uses both. After a
 * pause, start calls restart, which cancels, resets the state and runs a fresh countdown from
 * totalCount.
 */
package com.briderix.arch.rx;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 倒计时
 */
public final class CountdownTimer {
  private final long totalCount;
  private final long period;
  private final long initialDelay;
  private final TimeUnit unit;

  private final Consumer<Long> onTick;
  private final Consumer<Throwable> onError;
  private final Action onComplete;

  private Disposable subscription;

  private long lastTick = 0L;
  private long accumulated = 0L;

  private boolean paused = false;

  private boolean started = false;

  private CountdownTimer(Builder builder) {
    this.totalCount = builder.totalCount;
    this.period = builder.period;
    this.initialDelay = builder.initialDelay;
    this.unit = builder.unit;
    this.onComplete = builder.onComplete;
    this.onTick = builder.onTick;
    this.onError = builder.onError;
  }

  public CountdownTimer restart() {
    cancel();
    return start();
  }

  public CountdownTimer start() {
    // When paused, cancel inside restart sees paused and calls reset, so the next run starts from
    // the full count.
    if(paused) {
      return restart();
    }
    final CountdownTimer self = this;
    // If a live subscription exists, start does nothing and returns this.
    if(subscription == null || subscription.isDisposed()) {
      // take(|totalCount| + 1) with totalCount 60 emits 61 values, 60 down to 0; with -5 it emits
      // -5 down to -10.
      subscription =
          Observable
              .interval(
                  initialDelay,
                  period,
                  unit)
              .subscribeOn(Schedulers.computation())
              .take(Math.abs(totalCount) + 1l)
              .map(tick->{return self.remaining(tick);})
              .doOnSubscribe(s->{self.onSubscribe(s);})
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                  tick->{self.notifyTick(tick);},
                  error->self.notifyError(error),
                  ()->self.notifyComplete()
              );
    }
    return this;
  }

  private Long remaining(Long tick) throws Exception {
    // Holds the index of the most recent tick so that pause can record it.
    lastTick = tick;
    return totalCount - tick;
  }

  private void onSubscribe(Disposable s) throws Exception {
    // Set when the interval is subscribed; pause has no effect until then.
    started  = true;
  }

  private void notifyTick(Long tick) throws Exception {
    if(onTick != null) {
      onTick.accept(tick);
    }
  }

  private void notifyError(Throwable error) throws Exception {
    if(onError != null) {
      onError.accept(error);
    }
  }

  private void notifyComplete() throws Exception {
    if(onComplete != null) {
      onComplete.run();
    }
  }

  public void cancel() {
    if(subscription != null) {
      subscription.dispose();
    }
    // A plain cancel leaves started and lastTick as they were; only a cancel while paused clears
    // them.
    if(paused) {
      reset();
    }
  }

  public void pause() {
    // The guard makes a second pause, or a pause before the first subscription, a no-op.
    if(!paused && started) {
      cancel();
      paused = true;
      accumulated += lastTick;
    }
  }

  public void reset() {
    paused = false;
    accumulated = 0L;
    lastTick = 0L;
    started = false;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Defaults give 60 one-second ticks with no initial delay.
     */
    private long totalCount = 60l;
    private long period = 1l;
    private long initialDelay = 0l;
    private TimeUnit unit = TimeUnit.SECONDS;

    private Consumer<Long> onTick;
    private Consumer<Throwable> onError;
    private Action onComplete;

    Builder() {
    }

    public Builder totalCount(long totalCount) {
      this.totalCount = totalCount;
      return this;
    }

    /**
     * Takes an int and widens it; the same holds for initialDelay.
     */
    public Builder period(int period) {
      this.period = (long)period;
      return this;
    }

    public Builder initialDelay(int initialDelay) {
      this.initialDelay = (long)initialDelay;
      return this;
    }

    public Builder unit(TimeUnit unit) {
      this.unit = unit;
      return this;
    }

    public Builder onComplete(Action onComplete) {
      this.onComplete = onComplete;
      return this;
    }

    public Builder onTick(Consumer<Long> onTick) {
      this.onTick = onTick;
      return this;
    }

    public Builder onError(Consumer<Throwable> onError) {
      this.onError = onError;
      return this;
    }

    public CountdownTimer build() {
      return new CountdownTimer(this);
    }
  }
}
