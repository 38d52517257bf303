/*
 * Stand-in server (test host only): one call's form, as the app sends it to POST index.php.
 * Reads multipart and url-encoded bodies and the query string, keeps uploaded files, and opens the
 * values the app's EncryptingApiInterceptor sealed ("enc1:" + Base64(12-byte IV + AES/GCM cipher
 * text) under the key SHA-256(login_key)).
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

final class Form {

    static final String SEALED = "enc1:";
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** An uploaded file part. */
    static final class Upload {
        final String field;
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Upload(String field, String fileName, String contentType, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** Every name/value pair in order (a name such as "questions[]" may come more than once). */
    final List<String[]> pairs = new ArrayList<>();
    /** The last value of each name. */
    final Map<String, String> fields = new LinkedHashMap<>();
    final List<Upload> uploads = new ArrayList<>();

    static Form read(RecordedRequest request) throws Exception {
        Form form = new Form();
        HttpUrl url = request.getRequestUrl();
        if (url != null) {
            for (String name : url.queryParameterNames()) form.add(name, url.queryParameter(name));
        }
        String type = request.getHeader("Content-Type");
        Buffer body = request.getBody().clone();
        if (type != null && type.startsWith("multipart/")) {
            String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            try (MultipartReader reader = new MultipartReader(body, boundary)) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    String disposition = part.headers().get("Content-Disposition");
                    Matcher name = NAME.matcher(disposition == null ? "" : disposition);
                    if (!name.find()) continue;
                    Matcher file = FILE_NAME.matcher(disposition);
                    byte[] bytes = part.body().readByteArray();
                    if (file.find()) {
                        String partType = part.headers().get("Content-Type");
                        form.uploads.add(new Upload(name.group(1), file.group(1),
                                partType == null ? "application/octet-stream" : partType, bytes));
                    } else {
                        form.add(name.group(1).trim(), new String(bytes, StandardCharsets.UTF_8));
                    }
                }
            }
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            HttpUrl parsed = HttpUrl.get("http://form/?" + body.readUtf8());
            for (int i = 0; i < parsed.querySize(); i++) form.add(parsed.queryParameterName(i), parsed.queryParameterValue(i));
        }
        return form;
    }

    private void add(String name, String value) {
        pairs.add(new String[]{name, value == null ? "" : value});
        fields.put(name, value == null ? "" : value);
    }

    /**
     * Opens the sealed values. The key is SHA-256 of the caller's login key; the login key itself
     * travels sealed, so each candidate key (the member named by m_id first) is tried until the
     * AES/GCM tag checks.
     */
    void unseal(Collection<String> candidateKeys) {
        boolean sealed = pairs.stream().anyMatch(p -> p[1].startsWith(SEALED));
        if (!sealed) return;
        for (String key : candidateKeys) {
            List<String[]> opened = new ArrayList<>();
            try {
                for (String[] p : pairs) opened.add(new String[]{p[0], p[1].startsWith(SEALED) ? open(p[1], key) : p[1]});
            } catch (Exception wrongKey) {
                continue;
            }
            pairs.clear();
            fields.clear();
            for (String[] p : opened) add(p[0], p[1]);
            return;
        }
    }

    private static String open(String value, String loginKey) throws Exception {
        byte[] sealed = Base64.getDecoder().decode(value.substring(SEALED.length()));
        byte[] key = MessageDigest.getInstance("SHA-256").digest(loginKey.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, sealed, 0, 12));
        return new String(cipher.doFinal(sealed, 12, sealed.length - 12), StandardCharsets.UTF_8);
    }

    String get(String name) {
        String value = fields.get(name);
        return value == null ? "" : value.trim();
    }

    int getInt(String name, int fallback) {
        try {
            return Integer.parseInt(get(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** All values sent under one name, in order ("questions[]"). */
    List<String> all(String name) {
        List<String> out = new ArrayList<>();
        for (String[] p : pairs) if (p[0].equals(name)) out.add(p[1]);
        return out;
    }

    /** A comma-separated list field ("1,2,3"), without empty items. */
    List<String> list(String name) {
        List<String> out = new ArrayList<>();
        for (String item : get(name).split(",")) if (!item.trim().isEmpty()) out.add(item.trim());
        return out;
    }
}
