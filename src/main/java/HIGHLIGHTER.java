import java.awt.Color;
import java.awt.Graphics;

/**
 * A 60-pixel square behind the highlighted face. (x, y) is 5 pixels left of that face's
 * top-left corner and level with it, so the square reaches 5 pixels above it as well.
 */
public class HIGHLIGHTER
{
    private int x;
    private int y;
    public HIGHLIGHTER(int x, int y)
    {
        this.x = x;
        this.y = y;
    }
    public int getX()
    {
        return x;
    }
    public int getY()
    {
        return y;
    }
    public void setX(int x)
    {
        this.x = x;
    }
    public void setY(int y)
    {
        this.y = y;
    }
    public void show(Graphics g)
    {
        g.setColor(Color.MAGENTA);
        g.fillRect(x,y-5,60,60);
    }
}
