/*
 * Runs a thread that calls onStart once, then calls onTick repeatedly while a volatile running
 * flag stays true, then calls onStop once after the flag is cleared. start sets the flag before
 * launching. requestStop and stopAndWait clear it and interrupt the thread so a sleeping subclass
 * wakes up.
 */
package spo2.decoder;

/**
 * 一个循环线程
 * 3 个钩子方法：
 * onStart：线程开始时执行一次。
 * onTick：循环体逻辑（每次循环执行一次）；
 * onStop：线程结束时执行一次。
 */
public class LoopThread extends Thread {
    //运行标志
    public volatile boolean running = false;

    public void onStart() {
        // 子类重写此方法实现“开始时的逻辑”
    }

    public void requestStop() {
        running = false;
        interrupt(); // 解除阻塞等待（如 wait 或 sleep）
    }

    /**
     * 请求停止，并等待线程退出（最多等待 timeoutMillis 毫秒）。
     */
    public void stopAndWait(long timeoutMillis) {
        requestStop();

        // If the thread never started or has already finished, there is nothing to wait for.
        if (!isAlive()) return;
        try {
            join(timeoutMillis); // 等待线程真正退出
        } catch (InterruptedException e) {
            // Restores the caller's interrupt flag, which join cleared when it threw.
            Thread.currentThread().interrupt();
        }

    }

    /**
     * 循环体逻辑
     */
    public void onTick() {
        // 子类重写此方法实现循环体逻辑
    }

    /**
     * 线程结束时执行的逻辑（可选重写）
     */
    public void onStop() {
        // 子类可重写此方法实现“结束时的逻辑”
    }


    @Override
    public final void run() {
        onStart(); // 执行启动逻辑
        // 循环执行循环体逻辑
        while (running) {
            try {
                // An exception from one tick is printed and the loop goes on with the next tick;
                // only clearing running ends it.
                onTick();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        onStop(); // 执行结束逻辑
    }

    @Override
    public synchronized void start() {
        // The flag is set before super.start, so run's loop sees true on its first check instead
        // of falling straight through to onStop.
        running = true;
        super.start();
    }
}
