// Stand-in for the Processing alpha host.
import java.awt.*;
import java.awt.event.*;
import java.awt.image.*;
import javax.swing.*;

class BImage {
  int width, height;
  int[] pixels;
  BufferedImage image;
}

class BGraphics extends BImage {
  Graphics2D graphics;
  Color stroke, previous;
  float previousX, previousY;

  BGraphics() {}
  BGraphics(int w, int h) { size(w, h); }

  void size(int w, int h) {
    width = w;
    height = h;
    image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
    pixels = ((DataBufferInt) image.getRaster().getDataBuffer()).getData();
    graphics = image.createGraphics();
  }

  void background(int gray) { java.util.Arrays.fill(pixels, 0xFF000000 | gray * 0x10101); }
  int clamp(float value) { return (int) Math.max(0, Math.min(255, value)); }
  void stroke(float gray) { stroke(gray, gray, gray, 255); }

  void stroke(float red, float green, float blue, float alpha) {
    stroke = new Color(clamp(red), clamp(green), clamp(blue), clamp(alpha));
  }

  /**
   * The kind is ignored, so vertices always join as one strip, unlike Processing, where it picks
   * points, lines, triangles and so on.
   */
  void beginShape(int kind) { previous = null; }
  void endShape() {}

  void vertex(float x, float y) {
    if (previous != null) {
      graphics.setPaint(new GradientPaint(previousX, previousY, previous, x, y, stroke));
      graphics.drawLine((int) previousX, (int) previousY, (int) x, (int) y);
    }
    previous = stroke;
    previousX = x;
    previousY = y;
  }

  /**
   * The mode is ignored and the source is just drawn over, unlike Processing, where it selects how
   * colours combine.
   */
  void blend(BImage source, int sx, int sy, int sw, int sh, int dx, int dy, int dw, int dh, int mode) {
    graphics.drawImage(source.image, dx, dy, dx + dw, dy + dh, sx, sy, sx + sw, sy + sh, null);
  }
}

public class BApplet extends BGraphics {
  boolean mousePressed;
  double[] noiseValues = new java.util.Random().doubles(4096).toArray();

  void setup() {}
  void loop() {}
  float random(float high) { return random(0, high); }
  float random(float low, float high) { return low + (float) Math.random() * (high - low); }
  float min(float a, float b) { return Math.min(a, b); }

  float noise(float x) {
    int i = (int) x;
    float f = x - i;
    f = f * f * (3 - 2 * f);
    return (float) (noiseValues[i & 4095] * (1 - f) + noiseValues[i + 1 & 4095] * f);
  }

  public static void main(String[] args) throws Exception {
    var applet = (BApplet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    applet.setup();
    Toolkit.getDefaultToolkit().addAWTEventListener(
        e -> applet.mousePressed = e.getID() == MouseEvent.MOUSE_PRESSED, AWTEvent.MOUSE_EVENT_MASK);
    var frame = new JFrame();
    frame.add(new JLabel(new ImageIcon(applet.image)));
    frame.pack();
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setVisible(true);
    new Timer(33, e -> { applet.loop(); frame.repaint(); }).start();
  }
}
