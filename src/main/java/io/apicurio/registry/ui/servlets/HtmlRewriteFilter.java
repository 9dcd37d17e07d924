/*
 * Runs the rest of the chain against a response wrapper whose stream and writer both land in one
 * in-memory buffer. If the content type is HTML, it passes the buffered text through the
 * subclass's rewrite hook, then writes the result to the real response. Subclasses only supply
 * rewrite; buffering, UTF-8 decoding and the length correction happen here.
 */
package io.apicurio.registry.ui.servlets;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

/** Captures the response and passes HTML back rewritten. */
public abstract class HtmlRewriteFilter implements Filter {

    /**
     * Receives the whole page as one string decoded as UTF-8 and returns the page to send; it is
     * called only for text/html responses.
     */
    protected abstract String rewrite(HttpServletRequest request, String html);

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        ServletOutputStream out = new ServletOutputStream() {
            public boolean isReady() {
                return true;
            }

            public void setWriteListener(WriteListener listener) {
            }

            public void write(int b) {
                captured.write(b);
            }
        };
        // The writer encodes as UTF-8 into the same capturing stream, so output through either
        // getWriter or getOutputStream ends up in captured.
        PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8));
        chain.doFilter(request, new HttpServletResponseWrapper((HttpServletResponse) response) {
            public ServletOutputStream getOutputStream() {
                return out;
            }

            public PrintWriter getWriter() {
                return writer;
            }

            // Lengths set downstream are dropped because rewriting can change the body size; the
            // real length is set once the final bytes are known.
            public void setContentLength(int length) {
            }

            public void setContentLengthLong(long length) {
            }
        });
        // Without this flush, text still buffered in the writer would be missing from the captured
        // bytes.
        writer.flush();
        byte[] body = captured.toByteArray();
        String type = response.getContentType();
        if (type != null && type.startsWith("text/html")) {
            body = rewrite((HttpServletRequest) request, new String(body, StandardCharsets.UTF_8))
                    .getBytes(StandardCharsets.UTF_8);
        }
        response.setContentLength(body.length);
        response.getOutputStream().write(body);
    }
}
