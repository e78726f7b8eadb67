/*
 * Stand-in for the plotting library (org.opensourcephysics.displayejs), see README: the last
 * maxPoints points added, drawn joined (connected) or as dots.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.display.PlottingPanel;

public class InteractiveTrace implements Drawable {
  public int maxPoints = 0;
  public boolean noRepeat, connected = true;
  public Color color = Color.BLACK;
  public float stroke = 1;
  private final List<double[]> points = new ArrayList<>();

  /** Adds (x, y), skipped under noRepeat when it equals the last; keeps the last maxPoints (0: all). */
  public synchronized void addPoint(double x, double y) {
    if (noRepeat && !points.isEmpty()) {
      double[] last = points.get(points.size() - 1);
      if (last[0] == x && last[1] == y) return;
    }
    points.add(new double[] { x, y });
    if (maxPoints > 0 && points.size() > maxPoints) points.remove(0);
  }

  public synchronized void clear() { points.clear(); }

  public synchronized List<double[]> getPoints() { return new ArrayList<>(points); }

  public double[] getDataBounds() {
    List<double[]> copy = getPoints();
    if (copy.isEmpty()) return null;
    double[] b = { Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE };
    for (double[] p : copy) {
      b[0] = Math.min(b[0], p[0]);
      b[1] = Math.max(b[1], p[0]);
      b[2] = Math.min(b[2], p[1]);
      b[3] = Math.max(b[3], p[1]);
    }
    return b;
  }

  public void draw(PlottingPanel panel, Graphics2D g) {
    List<double[]> copy = getPoints();
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    Path2D.Double line = new Path2D.Double();
    for (double[] p : copy) {
      int px = panel.xToPix(p[0]), py = panel.yToPix(p[1]);
      if (!connected) g.fillRect(px - 1, py - 1, 3, 3);
      else if (line.getCurrentPoint() == null) line.moveTo(px, py);
      else line.lineTo(px, py);
    }
    if (connected) g.draw(line);
  }
}
