/*
 * Keeps a fixed set of heap ByteBuffers, created up front, and hands them out one at a time.
 * acquire scans the list under the pool's lock, clears the first free buffer, flags it used and
 * returns it; PooledBuffer.release clears it and flags it free again. The used flag lives in each
 * PooledBuffer and is guarded by that buffer's own lock, which is separate from the pool lock.
 */
package media.draft;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class BufferPool {
    public final ArrayList<PooledBuffer> buffers = new ArrayList<>();

    public BufferPool(int bufferSize, int poolSize) {
        for (int i = 0; i < poolSize; i++) {
            buffers.add(new PooledBuffer(bufferSize));
        }
    }

    /**
     * Returns null rather than blocking or growing when every buffer is in use; with a poolSize of
     * 0 it returns null on every call.
     */
    public synchronized PooledBuffer acquire() {
        for (PooledBuffer buffer : buffers) {
            if (buffer.isAvailable()) {
                buffer.getBuffer().clear();
                buffer.markUsed();
                return buffer;
            }
        }
        return null;
    }

    public synchronized int countAvailable() {
        int count=0;
        for (PooledBuffer buffer : buffers) {
            if (buffer.isAvailable()) {
                count++;
            }
        }
        return count;
    }
    /**
     * The count and the comparison are not done under one lock, so a true result does not promise
     * that a following acquire succeeds.
     */
    public boolean hasAvailable() {
        int available=countAvailable();
        return available>0;
    }
    public synchronized void clearAll() {
        for (PooledBuffer buffer : buffers) {
            buffer.clear2();
        }
            System.gc();
    }

    public static class PooledBuffer {
        public ByteBuffer buffer;
        public boolean available = true;

        public PooledBuffer(int size) {
            this.buffer = ByteBuffer.allocate(size);
        }

        public synchronized void markUsed() {
            this.available = false;
        }

        public ByteBuffer getBuffer() {
            return buffer;
        }

        public synchronized boolean isAvailable() {
            return available;
        }

        // Clears the buffer without returning it to the pool
        public final void clear2() {
            this.buffer.clear(); 
        }
        public synchronized void release() {
            this.buffer.clear(); 
            this.available = true;
        }
    }
}
