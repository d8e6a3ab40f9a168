/*
 * Renders a thread as a blank line followed by a header line with its name, opening a tree-style
 * block.
 */
package tech.obnevik.library.log.formatter;

/**
 * Description: 线程格式化器
 */
public class RThreadFormatter implements RLogFormatter<Thread> {
    @Override
    public String format(Thread thread) {
        return " " + "\n" 
                + " " + "\t┌" + "thread:" + "[" + thread.getName() + "]"  + "\n";
    }
}
