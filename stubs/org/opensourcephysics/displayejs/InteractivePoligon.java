/*
 * Stand-in for the plotting library (org.opensourcephysics.displayejs), see README: a polyline
 * through a set of points.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.display.PlottingPanel;

public class InteractivePoligon implements Drawable {
  public Color color = Color.BLACK;
  public float stroke = 1;
  private volatile double[][] points = new double[2][0];

  public void setPoints(double[] x, double[] y) { points = new double[][] { x, y }; }

  /** The points as {x values, y values}. */
  public double[][] getPoints() { return points; }

  public void draw(PlottingPanel panel, Graphics2D g) {
    double[][] p = points;
    if (p[0].length == 0) return;
    Path2D.Double line = new Path2D.Double();
    line.moveTo(panel.xToPix(p[0][0]), panel.yToPix(p[1][0]));
    for (int i = 1; i < p[0].length; i++) line.lineTo(panel.xToPix(p[0][i]), panel.yToPix(p[1][i]));
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    g.draw(line);
  }
}
