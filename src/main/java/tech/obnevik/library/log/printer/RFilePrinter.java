/*
 * Appends log entries to one file per day under a folder, with all disk work on a background
 * thread. print queues each entry on PrintWriter's blocking deque, and the worker runs on a shared
 * single-thread executor and takes entries in order. For each entry, doPrint asks LogWriter to
 * switch files when the day's file name changes, then appends the entry. getInstance keeps one
 * instance, and building it deletes files older than the retention time. After construction, the
 * writer state is touched only by the worker thread.
 */
package tech.obnevik.library.log.printer;

import androidx.annotation.NonNull;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;

import tech.obnevik.library.log.RLogConfig;

/**
 * Description: 文件日志打印机，默认存储格式为.rlog，命名格式为XXXX-XX-XX.rlog，即当前天，例：2022-02-22.rlog
 */
public class RFilePrinter implements RLogPrinter{
    private static RFilePrinter instance;
    /**
     * One thread, so entries are written one at a time in queue order.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final String logPath;
    /**
     * Age limit in milliseconds, compared with file modification times; zero or negative turns
     * cleanup off.
     */
    private final long retentionTime;
    private final LogWriter writer;
    private final PrintWriter worker;

    /**
     * @param logPath 保存的文件夹路径
     * @param retentionTime 日志留存策略
     */
    private RFilePrinter(String logPath, long retentionTime) {
        this.logPath = logPath;
        this.retentionTime = retentionTime;
        this.writer = new LogWriter();
        this.worker = new PrintWriter();
        // Cleanup runs once, here in the constructor, on the caller's thread.
        clearExpiredLog();
    }

    //清除过期日志，按照传入的long retentionTime来
    private void clearExpiredLog() {
        if (retentionTime <= 0) {
            return;
        }

        long now = System.currentTimeMillis();
        // Every entry in the folder is checked, whatever its name; listFiles gives null if the
        // path is missing or not a folder.
        File[] files = new File(logPath).listFiles();
        if (files == null || files.length == 0) {
            return;
        }

        for (File file : files) {
            // With a seven-day limit, a file last modified eight days ago is deleted.
            if (now - file.lastModified() > retentionTime) {
                file.delete();
            }
        }
    }

    //线程内具体的文件写入操作
    private void doPrint(RLogData data) {
        //判断当前日期对应的文件是否已打开，否则重新初始化，是则直接追加即可
        // The date is read for every entry, so a new day's entries go to that day's file.
        String fileName = getFileName();
        // The name also differs when no file is open, because preFileName is null then.
        if (!fileName.equals(writer.getPreFileName())) {
            if (writer.isReady()) {
                writer.close();
            }
            // If the file cannot be opened, this entry is dropped and the next one retries, since
            // ready reset preFileName to null.
            if (!writer.ready(fileName)) {
                return;
            }
        }

        writer.append(data.getFlattenedFile());
    }

    //获取当前的日期字符串，以作为文件路径使用
    //格式为：XXXX-XX-XX.rlog->0000年-00月-00日
    private String getFileName() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // The day boundary follows the device's default time zone, so files roll over at local
        // midnight.
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(new Date(System.currentTimeMillis())) + ".rlog";
    }

    /**
     * Synchronized so concurrent first calls build only one instance; after that the arguments are
     * ignored and the first path and retention stay in effect.
     */
    public static synchronized RFilePrinter getInstance(String logPath, long retentionTime) {
        if (instance == null) {
            instance = new RFilePrinter(logPath, retentionTime);
        }
        return instance;
    }

    @Override
    public void print(@NonNull RLogConfig config,
                      int level,
                      String tag,
                      @NonNull String printString) {
        // Taken on the caller's thread, so the entry keeps the call time rather than the write
        // time.
        long now = System.currentTimeMillis();
        //检测线程状态
        if (!worker.isRunning()) {
            worker.start();
        }
        worker.put(new RLogData(now, level, tag, printString));
    }

    //日志写入类，用以处理文件，流等控制
    public class LogWriter {
        private File logFile;
        //记录前次的文件名
        private String preFileName = null;
        private BufferedWriter bufferedWriter;

        private LogWriter() {}

        public void append(String rLogFile) {
            try {
                bufferedWriter.write(rLogFile);
                bufferedWriter.newLine();
                // Flushing after each entry puts it on disk at once instead of waiting for the
                // buffer to fill.
                bufferedWriter.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * The stream, file and name are cleared even if closing throws, so the next entry reopens
         * a file.
         */
        public boolean close() {
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                } finally {
                    bufferedWriter = null;
                    logFile = null;
                    preFileName = null;
                }
            }
            return true;
        }

        public String getPreFileName() {
            return preFileName;
        }

        public boolean isReady() {
            return bufferedWriter != null;
        }

        public boolean ready(String fileName) {
            // The name is recorded first so doPrint treats this file as current; each failure path
            // below resets it so the next entry tries again.
            preFileName = fileName;

            logFile = new File(logPath, preFileName);
            if (!logFile.exists()) {
                try {
                    File parent = logFile.getParentFile();
                    if (!parent.exists()) {
                        // Creates the log folder and any missing parents on first use.
                        parent.mkdirs();
                    }
                    logFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    preFileName = null;
                    logFile = null;
                    return false;
                }
            }

            try {
                // Append mode, so a restart on the same day adds to the existing file.
                bufferedWriter = new BufferedWriter(new FileWriter(logFile, true));
            } catch (IOException e) {
                e.printStackTrace();
                preFileName = null;
                logFile = null;
                return false;
            }

            return true;
        }
    }

    //日志输出线程
    public class PrintWriter implements Runnable {

        /**
         * Volatile so print on any thread sees the value set by start or by the worker's exit.
         */
        private volatile boolean running;
        /**
         * Unbounded apart from Integer.MAX_VALUE, so put does not wait in practice and entries
         * pile up while writing is slow.
         */
        private BlockingDeque<RLogData> logs;

        private PrintWriter() {
            logs = new LinkedBlockingDeque<>();
        }

        public boolean isRunning() {
            return running;
        }

        public void put(RLogData data) {
            try {
                logs.put(data);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void run() {
            try {
                while (true) {
                    // take blocks while the queue is empty, so the thread waits without spinning.
                    RLogData data = logs.take();
                    doPrint(data);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                synchronized (this) {
                    // Marks the worker stopped so the next print starts it again; entries still
                    // queued stay in the deque.
                    running = false;
                }
            }
        }

        public void start() {
            synchronized (this) {
                EXECUTOR.execute(this);
                running = true;
            }
        }
    }
}
