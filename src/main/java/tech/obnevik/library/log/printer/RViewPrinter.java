/*
 * Shows log entries as a list overlaid on the current activity's content view. The constructor
 * builds a RecyclerView with a linear layout and a LogAdapter, and passes it with the content
 * frame to RViewPrinterProvider, which adds and removes the on-screen panels. print wraps each
 * entry with its time, appends it to the adapter and scrolls to the newest row. print changes
 * views directly, so it must be called on the main thread.
 */
package tech.obnevik.library.log.printer;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tech.obnevik.library.R;
import tech.obnevik.library.log.RLogConfig;

/**
 * Description: 界面输出器，默认显示在当前顶层界面中
 */
public class RViewPrinter implements RLogPrinter {
    private RecyclerView mRecyclerView;
    private LogAdapter mLogAdapter;
    private RViewPrinterProvider mPrinterProvider;

    public RViewPrinter(Activity activity) {
        // android.R.id.content is the frame that holds the activity's layout, and the panels are
        // added over it.
        FrameLayout decorView = activity.findViewById(android.R.id.content);

        mRecyclerView = new RecyclerView(activity);
        mLogAdapter = new LogAdapter(LayoutInflater.from(mRecyclerView.getContext()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));
        mRecyclerView.setAdapter(mLogAdapter);
        // The list is not attached to the screen yet; the provider puts it in the log panel when
        // the panel is first built.
        mPrinterProvider = new RViewPrinterProvider(decorView, mRecyclerView);
    }

    public RViewPrinterProvider getPrinterProvider() {
        return mPrinterProvider;
    }

    @Override
    public void print(@NonNull RLogConfig config,
                      int level,
                      String tag,
                      @NonNull String printString) {
        long now = System.currentTimeMillis();
        mLogAdapter.addItem(new RLogData(now, level, tag, printString));
        // The last index is the row just added.
        mRecyclerView.smoothScrollToPosition(mLogAdapter.getItemCount() - 1);
    }

    /**
     * log item view
     */
    public static class LogViewHolder extends RecyclerView.ViewHolder {
        public View parent;
        public TextView tvTag, tvMessage;

        public LogViewHolder(@NonNull View itemView) {
            super(itemView);
            parent = itemView;
            // The row layout must contain tv_tag and tv_message, or these fields are null and
            // binding fails.
            tvTag = itemView.findViewById(R.id.tv_tag);
            tvMessage = itemView.findViewById(R.id.tv_message);
        }
    }

    /**
     * adapter
     */
    public static class LogAdapter extends RecyclerView.Adapter<LogViewHolder> {
        /**
         * Entries are only appended, never removed, so the list holds every entry printed.
         */
        private List<RLogData> logs = new ArrayList<>();
        private LayoutInflater inflater;

        public LogAdapter(LayoutInflater inflater) { this.inflater = inflater; }

        /**
         * Maps an android.util.Log level to a text color; VERBOSE, ASSERT and any other value keep
         * the first color.
         */
        private int getLogTypeColor(int type) {
            int color = Color.parseColor("#FFB6C1DB");
            switch (type) {
                case Log.DEBUG:
                    color = Color.parseColor("#0D47A1");
                    break;
                case Log.INFO:
                    color = Color.parseColor("#1B5E20");
                    break;
                case Log.WARN:
                    color = Color.parseColor("#F57F17");
                    break;
                case Log.ERROR:
                    color = Color.parseColor("#B71C1C");
                    break;
            }
            return color;
        }

        public void addItem(RLogData log) {
            logs.add(log);
            // Notifies only the new last position, so one row is inserted instead of the whole
            // list being rebound.
            notifyItemInserted(logs.size() - 1);
        }

        @Override
        public int getItemCount() { return logs.size(); }

        @Override
        public void onBindViewHolder(@NonNull LogViewHolder holder, int position) {
            RLogData log = logs.get(position);
            // Tag and message share the level's color.
            int color = getLogTypeColor(log.type);
            holder.tvTag.setTextColor(color);
            holder.tvMessage.setTextColor(color);
            holder.tvTag.setText(log.getFlattened());
            holder.tvMessage.setText(log.log);
        }

        @NonNull
        @Override
        public LogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing false leaves attaching to the RecyclerView, while the parent still supplies
            // the layout params for the row.
            View view = inflater.inflate(R.layout.log_item, parent, false);
            return new LogViewHolder(view);
        }
    }
}
