package app.io.csv;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;

public class CsvWriter implements Closeable, Flushable {
    public final char separator;
    public final char quote;
    public String newline;
    public final Writer writer;
    public final char escape;

    public CsvWriter(Writer writer) {
        this.writer = writer;
        this.separator = ',';
        this.quote = '"';
        this.escape = '"';
        this.newline = "\n";
    }

    public void close() throws IOException {
        this.writer.flush();
        this.writer.close();
    }

    public void writeLine(String[] values, boolean quoteAll, Appendable appendable) throws IOException {
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                if (i != 0) {
                    appendable.append(this.separator);
                }
                String value = values[i];
                if (value != null) {
                    boolean needsQuoting = value.indexOf(this.quote) != -1 || value.indexOf(this.escape) != -1 || value.indexOf(this.separator) != -1 || value.contains("\n") || value.contains("\r");
                    if (quoteAll || needsQuoting) {
                        char quoteChar = this.quote;
                        if (quoteChar != '\u0000') {
                            appendable.append(quoteChar);
                        }
                    }
                    if (needsQuoting) {
                        for (int j = 0; j < value.length(); j++) {
                            char ch = value.charAt(j);
                            if (this.escape != '\u0000') {
                                char quoteChar = this.quote;
                                boolean needsEscape;
                                if (quoteChar == '\u0000') {
                                    needsEscape = ch == quoteChar || ch == this.escape || ch == this.separator || ch == '\n';
                                } else {
                                    needsEscape = ch == quoteChar || ch == this.escape;
                                }
                                if (needsEscape) {
                                    appendable.append(this.escape);
                                }
                            }
                            appendable.append(ch);
                        }
                    } else {
                        appendable.append(value);
                    }
                    if (quoteAll || needsQuoting) {
                        char quoteChar = this.quote;
                        if (quoteChar != '\u0000') {
                            appendable.append(quoteChar);
                        }
                    }
                }
            }
            appendable.append(this.newline);
            this.writer.write(appendable.toString());
        }
    }

    public void flush() throws IOException {
        this.writer.flush();
    }
}
