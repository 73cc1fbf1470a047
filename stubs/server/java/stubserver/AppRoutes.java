/*
 * Stand-in backend (see StubServer): the app's own requests: home entries, start-up ad,
 * images and web pages.
 */
package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.json.JSONObject;

final class AppRoutes {

	private static final Pattern SIZE = Pattern.compile("_(\\d+)x(\\d+)\\.png$");

	private AppRoutes() {
	}

	static void register(StubServer server) {
		server.route("/app/Home", (s, params) -> {
			JSONObject home = s.state.optJSONObject("home");
			if (home == null) {
				return StubServer.fail("The home page is not set up.");
			}
			return StubServer.merge(StubServer.ok(), home);
		});
		// No ad set up is a reply without an image.
		server.route("/app/AdConfig", (s, params) -> {
			JSONObject ad = s.state.optJSONObject("ad");
			return ad == null ? StubServer.ok() : StubServer.merge(StubServer.ok(), ad);
		});
		// Messages not yet delivered: how many, and the newest; each is delivered once.
		server.route("/app/CheckNew", (s, params) -> {
			int count = 0;
			JSONObject newest = null;
			for (JSONObject message : StubServer.objects(s.state.getJSONArray("messages"))) {
				if (!message.optBoolean("delivered")) {
					count++;
					newest = message.put("delivered", true);
				}
			}
			JSONObject reply = StubServer.ok().put("count", count);
			return newest == null ? reply : reply.put("title", newest.getString("title")).put("message", newest.getString("text"));
		});
		// A picture for any name: one colour drawn from the name, "_WxH" in it sets the size.
		server.route("/img/", (s, params) -> {
			String name = params.get(":path");
			Matcher size = SIZE.matcher(name);
			int width = params.containsKey("w") ? Integer.parseInt(params.get("w")) : size.find() ? Integer.parseInt(size.group(1)) : 200;
			int height = params.containsKey("h") ? Integer.parseInt(params.get("h")) : size.find(0) ? Integer.parseInt(size.group(2)) : 120;
			BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
			for (int x = 0; x < width; x++) {
				for (int y = 0; y < height; y++) {
					image.setRGB(x, y, name.hashCode() & 0xFFFFFF);
				}
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ImageIO.write(image, "png", out);
			return new StubServer.Raw("image/png", out.toByteArray());
		});
		// Sound for any name: a 440 Hz tone, "_Ns" in the name sets its length in seconds.
		server.route("/media/", (s, params) -> {
			Matcher length = Pattern.compile("_(\\d+)s\\.wav$").matcher(params.get(":path"));
			int samples = 8000 * (length.find() ? Integer.parseInt(length.group(1)) : 10);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			DataOutputStream wav = new DataOutputStream(out);
			wav.writeBytes("RIFF");
			wav.writeInt(Integer.reverseBytes(36 + samples));
			wav.writeBytes("WAVEfmt ");
			for (int value : new int[] { 16, 0x10001, 8000, 8000, 0x80001 }) {
				wav.writeInt(Integer.reverseBytes(value));
			}
			wav.writeBytes("data");
			wav.writeInt(Integer.reverseBytes(samples));
			for (int i = 0; i < samples; i++) {
				wav.writeByte((int) (128 + 100 * Math.sin(2 * Math.PI * 440 * i / 8000)));
			}
			return new StubServer.Raw("audio/wav", out.toByteArray());
		});
		// Web pages kept in the state by name.
		server.route("/pages/", (s, params) -> {
			String html = s.state.getJSONObject("pages").getString(params.get(":path").substring("/pages/".length()));
			return new StubServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
		});
	}

}
