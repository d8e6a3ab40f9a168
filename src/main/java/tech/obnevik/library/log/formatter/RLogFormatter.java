package tech.obnevik.library.log.formatter;

/**
 * Description: 格式化器
 *
 * @param <T>数据类型
 */
public interface RLogFormatter<T> {
    /**
     * 格式化
     *
     * @param data 数据对象
     * @return 格式化后的字符串
     */
    String format(T data);
}
