// Stand-in part of the catalogue server (see CatalogueServer): the small media files it serves
// itself (posters and other pictures as PNG, videos as a short WAV tone, subtitles as SRT or VTT,
// subtitle archives as ZIP), all generated here, and the multipart body reader of the upload routes.
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Builds each file in memory from a name. Pictures become 8-bit RGB PNGs: each row starts with
 * filter byte 0, the rows are deflated into one IDAT chunk, and IHDR and IEND chunks frame it,
 * each chunk with a CRC32 over its type and data. The tone is a 44-byte little-endian WAV header
 * followed by one unsigned byte per sample. Colour and pitch come from String.hashCode, so one
 * name gives the same colour and pitch each time. The multipart reader takes the boundary from the
 * Content-Type and strips quotes and trailing parameters. It then walks from delimiter to
 * delimiter, splits headers from data at the first blank line, and drops the CRLF before the next
 * delimiter. It stops at the closing delimiter or at the first malformed part, keeping the parts
 * read so far.
 */
final class MediaFiles {

    private MediaFiles() {
    }

    /** A picture of one colour picked from the name; the kind (poster, backdrop...) sets its size. */
    static byte[] picture(String name) {
        int w = 64;
        int h = 64;
        if (name.startsWith("poster")) {
            w = 60;
            h = 90;
        } else if (name.startsWith("backdrop") || name.startsWith("still") || name.startsWith("ad")) {
            w = 160;
            h = 90;
        }
        int hash = name.hashCode();
        int rgb = (hash & 0x7f7f7f) + 0x303030;
        return png(w, h, rgb);
    }

    static byte[] png(int w, int h, int rgb) {
        byte[] raw = new byte[(w * 3 + 1) * h];
        int i = 0;
        for (int y = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                // a lighter band across the middle, so the picture is not flat
                int shade = (y > h / 3 && y < 2 * h / 3) ? 0x202020 : 0;
                int c = rgb + shade;
                raw[i++] = (byte) (c >> 16);
                raw[i++] = (byte) (c >> 8);
                raw[i++] = (byte) c;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        writeInt(ihdr, w);
        writeInt(ihdr, h);
        ihdr.write(8);
        ihdr.write(2);
        ihdr.write(0);
        ihdr.write(0);
        ihdr.write(0);
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        writeInt(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    /** Two seconds of a quiet tone, 8 kHz mono 8-bit PCM; the pitch follows the name. */
    static byte[] video(String name) {
        int rate = 8000;
        int samples = rate * 2;
        double freq = 220 + Math.abs(name.hashCode() % 440);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("RIFF".getBytes(StandardCharsets.US_ASCII), 0, 4);
        writeIntLe(out, 36 + samples);
        out.write("WAVEfmt ".getBytes(StandardCharsets.US_ASCII), 0, 8);
        writeIntLe(out, 16);
        writeShortLe(out, 1);
        writeShortLe(out, 1);
        writeIntLe(out, rate);
        writeIntLe(out, rate);
        writeShortLe(out, 1);
        writeShortLe(out, 8);
        out.write("data".getBytes(StandardCharsets.US_ASCII), 0, 4);
        writeIntLe(out, samples);
        for (int n = 0; n < samples; n++) {
            out.write(128 + (int) (20 * Math.sin(2 * Math.PI * freq * n / rate)));
        }
        return out.toByteArray();
    }

    private static void writeIntLe(ByteArrayOutputStream out, int v) {
        out.write(v);
        out.write(v >>> 8);
        out.write(v >>> 16);
        out.write(v >>> 24);
    }

    private static void writeShortLe(ByteArrayOutputStream out, int v) {
        out.write(v);
        out.write(v >>> 8);
    }

    /** A two-cue subtitle file; VTT when the name ends in .vtt, else SRT. */
    static byte[] subtitle(String fileName, String title) {
        boolean vtt = fileName.endsWith(".vtt");
        String sep = vtt ? "." : ",";
        StringBuilder sb = new StringBuilder();
        if (vtt) {
            sb.append("WEBVTT\n\n");
        }
        sb.append("1\n00:00:00").append(sep).append("000 --> 00:00:01").append(sep).append("000\n")
                .append(title).append("\n\n");
        sb.append("2\n00:00:01").append(sep).append("000 --> 00:00:02").append(sep).append("000\n")
                .append("(").append(fileName).append(")\n");
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** An archive holding one entry. */
    static byte[] zip(String entryName, byte[] content) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry(entryName));
            zip.write(content);
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** One part of a multipart/form-data body. */
    static final class Part {
        String name;
        String fileName;
        String contentType;
        byte[] data;
    }

    static List<Part> multipart(byte[] body, String contentType) {
        List<Part> parts = new ArrayList<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return parts;
        }
        String boundary = contentType.substring(b + 9).trim();
        int semi = boundary.indexOf(';');
        if (semi >= 0) {
            boundary = boundary.substring(0, semi);
        }
        if (boundary.startsWith("\"") && boundary.endsWith("\"") && boundary.length() > 1) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int dataEnd = next - 2; // CRLF before the next delimiter
            Part part = new Part();
            part.data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, part.data, 0, part.data.length);
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = attribute(line, "name");
                    part.fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            parts.add(part);
            pos = next;
        }
        return parts;
    }

    private static String attribute(String line, String key) {
        for (String piece : line.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() > 1) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
