/**
 * Draws one randomly wandering vertical stroke into the offscreen buffer g2, then fades it onto
 * the screen over later frames, raising the alpha by 8 each frame. Once the alpha passes 128, a
 * new stroke is drawn into the same buffer. Pressing the mouse clears the buffer.
 */
public class tentacles2 extends BApplet {
  BGraphics g2;
  int bufID;
  int blendF;
  float scl;
  float iscl;
  void setup()
  {
    size(400,1680);
    scl = width/400f;
    iscl = 400f/width;
    background(255);
    g2 = new BGraphics(width,height);
    g2.background(255);
  }

  void loop()
  {
    // Starting from 0, blends run at alpha 0, 8, … 128, then 136 triggers the next stroke.
    if(blendF>128){
      blendF = 0;
      float x = width*0.5f;
      float ox = random(4096);
      float oy = random(4096);
      float tf = random(0.5f,1.0f)*0.01f;
      float vf = random(1.0f,5);
      float range = random(5,30.0f);
      g2.beginShape(33);
      for(int y=0;y<height;y++){
        // The min factor ramps width and drift from zero at y=0 to full strength by y=200.
        float wid = noise((y+oy)*tf)*range*min(y*0.005f,1.0f)*scl;
        x += (noise((y+ox)*tf)-0.5f)*vf*min(y*0.005f,1.0f);
        // blurred edge
        g2.stroke(255,220,220,10);
        g2.vertex(x-wid*2.0f,y);
        // grey level follows the horizontal position
        g2.stroke(x*iscl);
        g2.vertex(x-wid,y);
        g2.stroke(0);
        g2.vertex(x+wid,y);
        // blurred edge
        g2.stroke(255,220,220,10);
        g2.vertex(x+wid*2.0f,y);
     }
   g2.endShape();
    } else {
      // fade into this generation
      setAlpha(g2,blendF);
      blend(g2,0,0,width,height,0,0,width,height,1);
      blendF+=8;
    }
    if (mousePressed) {
      g2.background(255);
    }
  }
  void setAlpha(BImage img,int alpha)
  {
    // Keeps each pixel's RGB and overwrites its alpha byte.
    int asl = alpha<<24;
    for (int i = 0; i < img.pixels.length; i++) {
      img.pixels[i] = (img.pixels[i] & 0xFFFFFF) | asl;
    }
  }
}
