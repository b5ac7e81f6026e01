/*
 * Detects shakes from accelerometer readings. start registers this object at the fastest rate, and
 * each reading is marked as strong or not and appended to a SampleWindow. The window is a linked
 * list of recent samples, built from nodes recycled through a NodePool so that readings do not
 * allocate. When the window reports shaking, it is emptied and the listener is called once. stop
 * unregisters the listener and empties the window.
 */
package com.briderix.arch.common.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {

    private final OnShakeListener listener;

    private Sensor sensor;
    private SensorManager sensorManager;
    /**
     * Acceleration limit in m/s². Because it lies above gravity (about 9.8), a device at rest does
     * not count as strong.
     */
    private int threshold = 13;
    private final SampleWindow history = new SampleWindow();

    public ShakeDetector(final OnShakeListener listener) {
        this.listener = listener;
    }

    /**
     * A repeat call returns true without registering again; the method returns false when the
     * device has no accelerometer.
     */
    public boolean start(SensorManager sensorManager1) {
        if (sensor != null) {
            return true;
        }
        this.sensor = sensorManager1.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            this.sensorManager = sensorManager1;
            sensorManager1.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST);
        }
        return sensor != null;
    }

    public void stop() {
        if (sensor != null) {
            // Emptying the window means samples from before stop never count after a later start.
            history.clear();
            sensorManager.unregisterListener(this, sensor);
            sensorManager = null;
            sensor = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        boolean exceededThreshold = exceedsThreshold(event);
        // SensorEvent timestamps are in nanoseconds, matching the window's nanosecond constants.
        long nanos = event.timestamp;
        history.add(nanos, exceededThreshold);
        if (history.isShaking()) {
            // Emptying the window means the next callback needs a new quarter second of strong
            // samples.
            history.clear();
            listener.onShake();
        }
    }

    private boolean exceedsThreshold(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Squared magnitudes are compared, so no square root is needed. The reading (3, 4, 12)
        // gives 169, which is not above 13² = 169, so it does not count.
        return (x * x + y * y + z * z) > (threshold * threshold);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Not used
    }

    public interface OnShakeListener {
        void onShake();
    }

    static class SampleNode {
        long timestamp;
        boolean shaking;
        SampleNode next;
    }

    /**
     * Free-list stack: recycle pushes a node and obtain pops one, allocating only when the stack
     * is empty.
     */
    static class NodePool {
        private SampleNode head;

        SampleNode obtain() {
            SampleNode node = head;
            if (node == null) {
                node = new SampleNode();
            } else {
                head = node.next;
            }
            return node;
        }

        void recycle(SampleNode node) {
            node.next = head;
            head = node;
        }
    }

    static class SampleWindow {
        private SampleNode head;
        private SampleNode tail;
        private int size;
        private int shakeCount;
        private final NodePool pool = new NodePool();

        void add(long nanos, boolean shaking) {
            // Samples more than 0.5 s older than the new one are dropped before it is appended.
            removeExpired(nanos - 500_000_000);

            SampleNode newTail = pool.obtain();
            newTail.timestamp = nanos;
            newTail.shaking = shaking;
            newTail.next = null;

            if (tail != null) {
                tail.next = newTail;
            }
            tail = newTail;
            if (head == null) {
                head = newTail;
            }

            size += 1;
            if (shaking) {
                shakeCount += 1;
            }
        }

        void clear() {
            // Every node goes back to the pool for reuse.
            while (head != null) {
                SampleNode node = head;
                head = node.next;
                pool.recycle(node);
            }
            tail = null;
            size = 0;
            shakeCount = 0;
        }

        void removeExpired(long oldestTimestamp) {
            // Removal stops once three samples remain, so after an add the window holds at least
            // four samples even if they are old. The subtraction form of the comparison stays
            // correct if timestamps wrap.
            while (size >= 4 && head != null && oldestTimestamp - head.timestamp > 0) {
                SampleNode node = head;
                if (node.shaking) {
                    shakeCount -= 1;
                }
                size -= 1;
                head = node.next;
                if (head == null) {
                    tail = null;
                }
                pool.recycle(node);
            }
        }

        /**
         * Returns true if the device is currently shaking.  Device is considered to be shaking if the
         * history spans at least 1/4 second and 3/4 or more of the samples were shaking.
         */
        boolean isShaking() {
            // (size>>2)+(size>>1) is about three quarters of size, rounded down: for 10 samples, 2
            // + 5 = 7 must be strong; for 4 samples, 1 + 2 = 3. The span test requires at least
            // 250,000,000 ns between the oldest and newest samples.
            return tail != null && head != null
                    && tail.timestamp - head.timestamp >= 250_000_000
                    && shakeCount >= ((size >> 2) + (size >> 1));
        }
    }
}
