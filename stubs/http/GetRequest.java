// Stand-in for the OkHttpUtils-style GET/form builder: an HttpRequest whose files (FilePart, the
// library's FileInput) are sent as a multipart form.
package http;

import java.io.File;

public class GetRequest extends HttpRequest {

    public static class FilePart {
        public final String key;
        public final String fileName;
        public final File file;

        public FilePart(String key, String fileName, File file) {
            this.key = key;
            this.fileName = fileName;
            this.file = file;
        }
    }
}
