import java.awt.Color;
import java.awt.Graphics;

/**
 * A smiling face 50 pixels across whose top-left corner is (x, y). Every shape is offset from
 * that point.
 */
public class SMILEY
{
    private int x;
    private int y;
    Color face = Color.YELLOW;
    public SMILEY(int x, int y)
    {
        this.x = x;
        this.y = y;
    }
    public void show(Graphics g)
    {
        g.setColor(face);
        g.fillOval(x,y,50,50);
        g.setColor(Color.BLACK);
        g.drawOval(x,y,50,50);
        //eyes
        g.fillOval(x+14,y+14,6,9);
        g.fillOval(x+30,y+14,6,9);
        //smile
        g.drawArc(x+12,y+18,26,20,180,180);
    }
}
