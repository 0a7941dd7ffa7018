/*
 * Blocking FIFO guarded by its own monitor. offer() waits while the queue is full and poll() while
 * it is empty, each with a timeout in milliseconds. put() and take() wait with Long.MAX_VALUE.
 */
package comm.packet;

import java.util.LinkedList;
import java.util.Queue;

public class SyncQueue<T> {
    private Queue<T> queue = new LinkedList<>();
    /**
     * No method changes capacity, so the queue never fills and offer() does not block.
     */
    private int capacity = Integer.MAX_VALUE;

    public synchronized boolean offer(T data, long timeout){
        while(queue.size() >= capacity){
            try {
                long start = System.currentTimeMillis();
                // A timeout of 0 makes wait() unbounded and skips the elapsed check. An interrupt
                // gives false only if the queue is still full.
                this.wait(timeout);
                if(timeout != 0 && (System.currentTimeMillis() - start) >= timeout){
                    return false;
                }
            } catch (InterruptedException e) {
                if (queue.size() >= capacity) {
                    return false;
                }
                else{
                    break;
                }
            }
        }

        if(!queue.offer(data)){
            return false;
        }
        this.notify();

        return true;
    }

    public boolean put(T data){
        return offer(data, Long.MAX_VALUE);
    }

    public synchronized T poll(long timeout){
        while(queue.size() <= 0){
            try {
                long start = System.currentTimeMillis();
                // An interrupt gives null only if the queue is still empty; otherwise the head is
                // returned.
                this.wait(timeout);
                if(timeout != 0 && (System.currentTimeMillis() - start) >= timeout){
                    return null;
                }
            } catch (InterruptedException e) {
                if (queue.size() <= 0) {
                    return null;
                }
                else{
                    break;
                }
            }
        }

        T data = queue.poll();
        // Wakes one waiter. clear() notifies too, so a blocked offer() can recheck for room.
        this.notify();

        return data;
    }

    public T take(){
        return poll(Long.MAX_VALUE);
    }

    public synchronized void clear(){
        queue.clear();
        this.notify();
    }
}
