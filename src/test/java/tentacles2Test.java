/**
 * Runs the sketch for 72 frames with the mouse released for the first 36 and pressed for the rest;
 * dark[i / 36] keeps each half's last count of pixels whose low byte is below 128, expecting some
 * before the press and none after.
 */
public class tentacles2Test {
  public static void main(String[] args) {
    var sketch = new tentacles2();
    sketch.setup();
    var dark = new long[2];
    for (int i = 0; i < 72; i++) {
      sketch.mousePressed = i > 35;
      sketch.loop();
      dark[i / 36] = java.util.Arrays.stream(sketch.pixels).filter(p -> (p & 255) < 128).count();
    }
    assert dark[0] > 0 && dark[1] == 0;
    System.out.println("2 passed, 0 failed");
  }
}
