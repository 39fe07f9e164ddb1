package server;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's upload server (DomainConfig's kage host, which can't be had here): POST
 * up/talsaro-img/, multipart with the picture in part file_1, keeps the picture's name, length
 * and size under a new access key and answers {access_key, info: {img: {filename, length,
 * content_type, width, height}}}; a part that holds no readable picture gives 400. The posts'
 * create routes take only access keys that this handler gave. GET dn/{key}/{name} (DomainConfig's
 * kageApi host) answers the stored picture under each of its names (img.jpg, img_l.jpg, ...).
 */
final class KageHandler {

    private static final Pattern PART_NAME = Pattern.compile("name=\"file_1\"; filename=\"([^\"]*)\"");

    private final Store store;

    KageHandler(Store store) {
        this.store = store;
    }

    void register(Server server) {
        server.route("POST", "up/talsaro-img/", false, this::uploadImage);
        server.route("GET", "dn/{}/{}", false, this::picture);
    }

    private Http.Reply uploadImage(Http.Request r) {
        // ISO-8859-1 maps each byte to one char, so offsets in the text are offsets in the bytes.
        String text = new String(r.raw, StandardCharsets.ISO_8859_1);
        Matcher name = PART_NAME.matcher(text);
        int headersEnd = name.find() ? text.indexOf("\r\n\r\n", name.end()) : -1;
        String contentType = r.header("content-type");
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (headersEnd < 0 || b < 0) {
            return Http.error(400, "no_file", "Part file_1 is missing.");
        }
        int start = headersEnd + 4;
        int end = text.indexOf("\r\n--" + contentType.substring(b + 9).replace("\"", ""), start);
        byte[] file = Arrays.copyOfRange(r.raw, start, end < 0 ? r.raw.length : end);
        BufferedImage picture;
        try {
            picture = ImageIO.read(new ByteArrayInputStream(file));
        } catch (IOException e) {
            picture = null;
        }
        if (picture == null) {
            return Http.error(400, "not_an_image", "The file is not a picture.");
        }
        JsonObject img = new JsonObject();
        img.addProperty("original_file_name", URLDecoder.decode(name.group(1), StandardCharsets.UTF_8));
        img.addProperty("file_size", (long) file.length);
        img.addProperty("width", picture.getWidth());
        img.addProperty("height", picture.getHeight());
        String key = UUID.randomUUID().toString().replace("-", "");
        store.kageImages.put(key, img);
        store.kagePictures.put(key, file);

        JsonObject detail = new JsonObject();
        detail.addProperty("filename", img.get("original_file_name").getAsString());
        detail.addProperty("length", (long) file.length);
        detail.addProperty("width", picture.getWidth());
        detail.addProperty("height", picture.getHeight());
        JsonObject info = new JsonObject();
        info.add("img", detail);
        JsonObject o = new JsonObject();
        o.addProperty("access_key", key);
        o.add("info", info);
        return Http.json(201, o);
    }

    private Http.Reply picture(Http.Request r) {
        byte[] file = store.kagePictures.get(r.vars[0]);
        return file == null ? Http.notFound() : new Http.Reply(200, file);
    }
}
