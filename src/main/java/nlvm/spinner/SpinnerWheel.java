/*
 * Draws a spinner wheel of coloured, weighted sectors with a pointer, animates spins on a timer
 * and records where each spin lands in a results chart. drawWheel sizes each region's sector by
 * its share of the total weight, and getSelectedIndex maps the pointer angle back to the region
 * under it using the same weights. spin chooses between two modes. In slow mode the pointer
 * visibly turns for each round and the sector it stops on is recorded. Runs of more than four
 * spins use fast mode instead, where each tick records a weighted random pick from slotSectors.
 * When no chart was set, one is fetched from the applet, and its labels stay hidden until the last
 * result is recorded.
 */
package nlvm.spinner;

import java.util.Enumeration;

import matti.geom.Point;
import matti.f.TimerListener;
import matti.gui.MColor;
import matti.gui.CoordinatePanel;
import matti.gui.Style;

public class SpinnerWheel extends CoordinatePanel
  implements TimerListener
{
  public SpinnerApplet applet;
  private matti.f.Timer timer = null;
  int tick = 0;
  private matti.gui.MFont font = new matti.gui.MFont("SansSerif", matti.gui.MFont.PLAIN, 19);
  int sectorOffset;
  /**
   * Pointer direction in radians; animation ticks decrease it, so the pointer turns clockwise.
   */
  double angle;
  int startSlot = 0;
  int randomOffset;
  matti.util.ItemList regions;
  matti.d.RealPoint center = new matti.d.RealPoint(0.0D, 0.0D);
  double radius;
  ResultsChart results;
  int spinsLeft = 0;
  int roundTicks = 22;
  boolean fastMode;
  int[] slotSectors;

  // Converts a horizontal distance in screen pixels into world units.
  double toWorldLength(int screenDistance)
  {
    // World x = 0 maps to screen0, so the world x of a point shifted by screenDistance pixels is
    // that distance in world units. Only the horizontal scale is measured.
    Point screen0 = toScreen(new matti.d.RealPoint(0.0D, 0.0D));
    Point screen = new Point(screen0);
    screen.x += screenDistance;
    return toWorld(screen).x;
  }

  protected void draw(matti.gui.GraphicsContext g) {
    drawWheel(g);
    drawPointer(g);
  }
  private final void drawPointer(matti.gui.GraphicsContext g) {
    g.setColor(MColor.BLACK);

    // The shaft runs from the centre to half the radius along angle. The head is a triangle with
    // corners 3 units to either side of the shaft's tip and 4 units beyond it.
    matti.d.RealPoint v = new matti.d.RealPoint(this.radius * Math.cos(this.angle) / 2.0D, this.radius * Math.sin(this.angle) / 2.0D);

    g.fillCircle(new matti.d.Circle(new matti.d.RealPoint(0.0D, 0.0D), 2.0D));
    g.drawLine(new matti.d.RealPoint(0.0D, 0.0D), v, 2);

    matti.d.RealPoint u = unitVector(this.angle);
    matti.d.RealPoint normal = u.rotate(Math.PI / 2);
    matti.d.RealPoint nnormal = u.rotate(3 * Math.PI / 2);

    // arrow head at the tip of the pointer
    matti.d.RealPoint p1 = v.plus(normal.times(3.0D));
    matti.d.RealPoint p2 = v.plus(u.times(4.0D));
    matti.d.RealPoint p3 = v.plus(nnormal.times(3.0D));

    Point[] pts = { toScreen(p1), toScreen(p2), toScreen(p3) };

    matti.d.Polygon tri = new matti.d.Polygon(pts, 3);
    g.setColor(MColor.BLACK);
    g.fillPolygon(tri);
  }
  private final void drawWheel(matti.gui.GraphicsContext g) {
    // The grey disc offset down-right and the white disc offset up-left are drawn before the
    // sectors, so their edges show as a shadow and a rim.
    matti.d.Circle shadow = new matti.d.Circle(new matti.d.RealPoint(this.center.x + 0.6D, this.center.y - 0.6D), this.radius);
    g.setColor(MColor.GRAY);
    g.fillCircle(shadow);

    matti.d.Circle border = new matti.d.Circle(new matti.d.RealPoint(this.center.x - 0.2D, this.center.y + 0.2D), this.radius);
    g.setColor(MColor.WHITE);

    g.fillCircle(border);

    int sum = 0;
    for (Enumeration e = this.regions.items(); e.hasMoreElements(); )
    {
      CategoryEntry sr = (CategoryEntry)e.nextElement();
      sum += sr.weight;
    }
    matti.d.Circle c = new matti.d.Circle(this.center, this.radius);

    int len = this.regions.size();
    int ent = 0;
    int w = 0;
    g.setFont(this.font);
    double voffset = toWorldLength(g.getFontHeight() / 2);

    for (Enumeration e = this.regions.items(); e.hasMoreElements(); )
    {
      CategoryEntry sr = (CategoryEntry)e.nextElement();

      // Sectors run clockwise from angle 0 in list order. With weights 1 and 3 (sum 4), the first
      // spans 2π down to 3π/2 and the second spans 3π/2 down to 0.
      double start = 2 * Math.PI * (1.0D - 1.0D * w / sum);
      double slice = -2 * Math.PI * sr.weight / sum;

      w += sr.weight;

      g.setColor(sr.color == null ? MColor.WHITE : sr.color);
      // leave a small gap after every sector but the last
      if (ent < len - 1)
        g.fillArc(c, start, slice - 0.1D);
      else {
        g.fillArc(c, start, slice);
      }
      // Each label is centred horizontally at three quarters of the radius on the sector's middle
      // angle, and lowered by half the font height.
      double a = start + slice / 2.0D;
      double x = 3.0D * this.radius * Math.cos(a) / 4.0D;
      double y = 3.0D * this.radius * Math.sin(a) / 4.0D;

      double offset = toWorldLength(g.stringWidth(sr.name)) / 2.0D;
      g.setColor(MColor.BLACK);
      g.drawString(sr.name, new matti.d.RealPoint(x - offset, y - voffset));

      ent++;
    }
  }
  private final int getStartIndex() {
    return 0;
  }
  public int getSelectedIndex()
  {
    double cos = Math.cos(this.angle);
    double sin = Math.sin(this.angle);
    // atan only gives −π/2 to π/2, so the quadrant tests below shift a into 0 to 2π, measured
    // counterclockwise.
    double a = Math.atan(sin / cos);

    // bring the pointer angle into the range of its quadrant
    if ((cos > 0.0D) && (sin > 0.0D)) a = a; else
      if ((cos < 0.0D) && (sin > 0.0D)) a = Math.PI + a; else
        if ((cos < 0.0D) && (sin < 0.0D)) a = Math.PI + a; else
          a = 2 * Math.PI + a;
    // Flipping to a clockwise angle matches the sector order in drawWheel. Example: weights 1, 1,
    // 2 give unitAngle π/2. A pointer at 7π/4 becomes π/4, and the first subtraction goes
    // negative, so index 0 is returned.
    a = 2 * Math.PI - a;

    double alpha = 2 * Math.PI;
    int len = this.regions.size();
    double unitAngle = alpha / getTotalWeight();
    int ent = 0;

    for (Enumeration e = this.regions.items(); e.hasMoreElements(); ) {
      CategoryEntry sr = (CategoryEntry)e.nextElement();
      a -= unitAngle * sr.weight;
      if (a < 0.0D) {
        return ent;
      }
      ent++;
    }
    // Reached when rounding leaves a at or just above zero after the last sector.
    return len - 1;
  }

  public int getTotalWeight()
  {
    int sum = 0;
    for (Enumeration e = this.regions.items(); e.hasMoreElements(); ) {
      sum += ((CategoryEntry)e.nextElement()).weight;
    }
    return sum;
  }

  public matti.d.RealPoint unitVector(double angle)
  {
    while (angle >= 2 * Math.PI) angle -= 2 * Math.PI;
    while (angle < 0.0D) angle += 2 * Math.PI;
    int deg = (int)(angle * 180.0D / Math.PI);
    if (deg == 0) return new matti.d.RealPoint(1.0D, 0.0D);
    if ((deg > 0) && (deg < 90)) return new matti.d.RealPoint(Math.cos(angle), Math.sin(angle));
    if (deg == 90) return new matti.d.RealPoint(0.0D, 1.0D);
    if ((deg > 90) && (deg < 180)) return new matti.d.RealPoint(-1.0D * Math.cos(Math.PI - angle), Math.sin(Math.PI - angle));
    if (deg == 180) return new matti.d.RealPoint(-1.0D, 0.0D);
    if ((deg > 180) && (deg < 270)) return new matti.d.RealPoint(-1.0D * Math.cos(angle - Math.PI), -1.0D * Math.sin(angle - Math.PI));
    if (deg == 270) return new matti.d.RealPoint(0.0D, -1.0D);
    if ((angle > Math.PI) && (angle <= 2 * Math.PI)) return new matti.d.RealPoint(Math.cos(2 * Math.PI - angle), -1.0D * Math.sin(2 * Math.PI - angle));

    return new matti.d.RealPoint(0.0D, 0.0D);
  }
  public void setRegions(matti.util.ItemList regions) {
    this.regions = regions;
    // Recomputing the layout also resets the pointer angle for the new region count.
    computeLayout();
  }
  public void setResults(ResultsChart results) {
    this.results = results;
  }
  // One slot per unit of weight, holding the index of its region.
  private final void buildSlotSectors() {
    // Weights 1 and 3 give slots [0, 1, 1, 1], so a uniform pick over the slots picks region 1
    // three times in four.
    this.slotSectors = new int[getTotalWeight()];
    int j = 0; int i = 0;
    for (Enumeration e = this.regions.items(); e.hasMoreElements(); ) {
      CategoryEntry sr = (CategoryEntry)e.nextElement();
      for (int k = 0; k < sr.weight; k++)
        this.slotSectors[(j++)] = i;
      i++;
    }
    if (this.results == null)
      this.results = this.applet.getResults();
    if (this.results != null)
      this.results.setLabelsHidden(true);
  }
  public void startAnimation()
  {
    // Adds 0 to roundTicks−1 extra ticks so the pointer stops at a varying place. All rounds
    // started by one spin call share this offset.
    this.randomOffset = (int)(this.roundTicks * Math.random());
    this.timer = this.applet.startTimer(this, 5);
  }
  public void spin(int spinCount) {
    // Fast mode records exactly spinCount results, one per tick. Slow mode runs spinsLeft + 1
    // rounds: spin(1) runs one round and spin(4) runs four.
    if (spinCount > 4) {
      this.fastMode = true;
      this.spinsLeft = spinCount; buildSlotSectors(); } else {
      this.fastMode = false;
      this.spinsLeft = (spinCount < 4 ? spinCount - 1 : 3);
    }
    startAnimation();
  }
  public void onAnimationTick(matti.f.Timer source)
  {
    if (source == this.timer) {
      if (this.fastMode) {
        if (this.results == null)
          this.results = this.applet.getResults();
        if (this.results != null) {
          // A uniform index into slotSectors makes each region's chance equal to its weight over
          // the total weight.
          int index = (int)(this.slotSectors.length * Math.random());

          // Each fast tick turns 6π/roundTicks, about 0.86 rad with 22, and records one weighted
          // random result.
          this.angle -= 6 * Math.PI / this.roundTicks;
          redraw();
          this.results.recordSpin(this.slotSectors[index]);
          if (this.spinsLeft > 1) {
            this.spinsLeft -= 1;
          } else {
            this.results.setLabelsHidden(false);
            this.timer.stop();
          }
        }
      } else
        if (this.tick <= this.roundTicks + this.randomOffset) {
          // A slow round runs roundTicks+randomOffset+1 ticks of 3π/roundTicks each. With offset 0
          // that is 23 ticks, about 1.57 turns.
          this.angle -= 3 * Math.PI / this.roundTicks;
          this.tick += 1;
          redraw();
        }
        else {
          if (this.results == null)
            this.results = this.applet.getResults();
          // The tick counter is reset so the next round runs its full length. Each later round
          // then starts after a 50 ms pause on the timer's thread.
          this.tick = 0;
          if (this.results != null) {
            this.results.recordSpin(getSelectedIndex());
          }
          if (this.spinsLeft > 0) {
            try {
              Thread.sleep(50L);
            }
            catch (Exception e) {
            }
            this.spinsLeft -= 1;
          }
          else {
            if (this.results != null) {
              this.results.setLabelsHidden(false);
            }
            this.timer.stop();
          }
        }
    }
  }
  private final void computeLayout()
  {
    // Integer division is used here: 4 regions give sectorOffset 4 and a starting angle of 3π/8.
    this.sectorOffset = ((12 - this.regions.size()) / 2);

    this.angle = (3 * Math.PI / 2 / this.regions.size());
  }

  public SpinnerWheel(SpinnerApplet applet, matti.util.ItemList regions, double radius) {
    super(applet);
    this.applet = applet;
    setStyle(Style.NONE);
    setCoordinateRange(-50.0D, 50.0D, -50.0D);
    this.regions = regions;
    this.radius = radius;

    computeLayout();
  }
}
