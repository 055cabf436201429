/*
 * Thread that calls processOnce in a loop while the volatile running flag holds, between the
 * onRunStart and onRunEnd hooks. start sets the flag before the thread runs, and requestStop
 * clears it, so the loop ends after the current pass. Exceptions from processOnce are printed and
 * the loop continues.
 */
package app.elbezo.protocol;

public class PollingThread extends Thread {

    public volatile boolean running = false; // 线程的运行标记

    public void onRunStart() {
    }

    public void requestStop() {
        if (running) {
            running = false;
        }
    }

    public void processOnce() {
    }

    public void onRunEnd() {
    }


    @Override
    public final void run() {
        onRunStart();
        while (running) {
            try {
                processOnce();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        onRunEnd();
    }

    @Override
    public synchronized void start() {
        running = true;
        super.start();
    }
}
