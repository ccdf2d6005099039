/*
 * Loads an SVG asset with regular expressions rather than an XML parser. Each path with a fill
 * other than "none" becomes a Piece, and each distinct fill colour is numbered by its first
 * appearance. Saved fills for the asset path are restored from the database. layoutPieces then
 * fits the drawing into the view and builds screen paths, hit-test regions and label points for
 * every piece; it reruns on each size change. Touches and autoFill go through fill, which marks
 * the piece and inserts a row keyed by asset path and piece index. The stored region id is
 * therefore the piece's position among fillable paths in document order.
 */
package com.ll.module_draw.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ll.module_draw.bean.RegionInfo;
import com.ll.module_draw.db.AppDatabase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 数字填色：svg 中每个带 fill 颜色的 path 是一块区域，同色区域编号相同；
 * 选中颜色后点击该颜色的区域即填色，填色进度保存在 region_info 表
 */
public class ColorPaintView extends View {

    /**
     * Matches only the opening svg tag, so attr can read its viewBox.
     */
    private static final Pattern SVG_TAG = Pattern.compile("<svg\\b[^>]*>");
    private static final Pattern PATH_TAG = Pattern.compile("<path\\b[^>]*>");
    /**
     * Splits path data into single command letters and numbers. A number may start with a sign or
     * a dot and carry an exponent, so "1.5-2" gives "1.5" and "-2", and ".5.5" gives ".5" and
     * ".5".
     */
    private static final Pattern PATH_TOKEN = Pattern.compile("[A-Za-z]|[-+]?(?:\\d*\\.\\d+|\\d+\\.?)(?:[eE][-+]?\\d+)?");
    /**
     * Used for unfilled pieces of the selected colour; COLOR_TIP replaces it while the tip is on.
     */
    private static final int COLOR_SELECTED = 0xFFDDDDDD;
    private static final int COLOR_TIP = 0xFFFFD54F;

    /**
     * Kept in document order: an index is both the persisted region id and the draw order, with
     * later pieces on top.
     */
    private final List<Piece> pieces = new ArrayList<>();
    /**
     * Distinct fill colours in first-appearance order; a piece's number is its colour's index
     * here.
     */
    private final List<Integer> colors = new ArrayList<>();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Maps SVG units to view pixels. layoutPieces sets it and onDraw uses it.
     */
    private final Matrix matrix = new Matrix();
    private String path;
    /**
     * Taken from the viewBox and left unchanged when there is none; while either is 0,
     * layoutPieces does nothing.
     */
    private float svgWidth, svgHeight;
    /**
     * -1 matches no piece, so nothing is highlighted and no touch fills until setSelectColor runs.
     */
    private int selectedColorIndex = -1;
    private boolean tip;
    private OnFillListener onFillListener;

    public interface OnFillListener {
        void onFill();
    }

    private static class Piece {
        Path path;
        int color;
        int number;
        boolean filled;
        final Path viewPath = new Path();
        final Region region = new Region();
        /**
         * NaN means no label point was found inside the piece, and onDraw then draws no number for
         * it.
         */
        float labelX = Float.NaN, labelY;
    }

    public ColorPaintView(Context context) {
        this(context, null);
    }

    public ColorPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.GRAY);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 12 density-independent pixels converted to screen pixels; labels are drawn after the
        // matrix is removed, so this size is not scaled.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    /**
     * 读取 assets 中的 svg，恢复已保存的填色
     */
    public void loadAsset(String path) {
        this.path = path;
        // Cleared before reading, so an asset that fails to open leaves an empty picture.
        pieces.clear();
        colors.clear();
        String svg;
        try (InputStream in = getContext().getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at end of stream, which ends the loop.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            svg = out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Matcher svgTag = SVG_TAG.matcher(svg);
        // Only the first svg tag is used, and its viewBox's third and fourth numbers are the size:
        // "0 0 400 300" gives 400 by 300.
        String viewBox = svgTag.find() ? attr(svgTag.group(), "viewBox") : null;
        if (viewBox != null) {
            // Splitting on whitespace or commas also accepts "0,0,400,300".
            String[] box = viewBox.trim().split("[\\s,]+");
            svgWidth = Float.parseFloat(box[2]);
            svgHeight = Float.parseFloat(box[3]);
        }
        Matcher m = PATH_TAG.matcher(svg);
        while (m.find()) {
            String fill = attr(m.group(), "fill");
            String d = attr(m.group(), "d");
            // Skipped paths get no index, so region ids count only fillable paths.
            if (fill == null || d == null || fill.equals("none")) continue;
            Piece piece = new Piece();
            piece.path = parsePath(d);
            piece.color = parseColor(fill);
            // Fills A, B, A give numbers 0, 1, 0 and colors [A, B].
            if (!colors.contains(piece.color)) colors.add(piece.color);
            piece.number = colors.indexOf(piece.color);
            pieces.add(piece);
        }
        // Each stored regionId is the piece index written by fill. Ids at or past the current
        // piece count are ignored.
        for (RegionInfo info : AppDatabase.getInstance().regionDao().getRegions(path)) {
            int index = Integer.parseInt(info.getRegionId());
            if (index < pieces.size()) pieces.get(index).filled = true;
        }
        // If the view has no size yet this does nothing, and onSizeChanged lays pieces out later.
        layoutPieces();
        postInvalidate();
    }

    private static String attr(String tag, String name) {
        // The leading whitespace keeps "fill" from matching inside a longer name such as
        // "data-fill". Only double-quoted values are read.
        Matcher m = Pattern.compile("\\s" + name + "\\s*=\\s*\"([^\"]*)\"").matcher(tag);
        return m.find() ? m.group(1) : null;
    }

    private static int parseColor(String fill) {
        // Expands shorthand "#abc" to "#aabbcc". Any other form goes straight to Color.parseColor,
        // which throws IllegalArgumentException on text it cannot read.
        if (fill.length() == 4 && fill.charAt(0) == '#') {
            fill = "#" + fill.charAt(1) + fill.charAt(1) + fill.charAt(2) + fill.charAt(2) + fill.charAt(3) + fill.charAt(3);
        }
        return Color.parseColor(fill);
    }

    /**
     * svg path 数据（M L H V C Q Z，大写绝对、小写相对坐标）转为 Path
     */
    static Path parsePath(String d) {
        // A command letter stays in effect for the number groups after it, so "L 1 2 3 4" draws
        // two lines.
        List<String> t = new ArrayList<>();
        Matcher m = PATH_TOKEN.matcher(d);
        while (m.find()) t.add(m.group());
        Path p = new Path();
        // x and y hold the current point; startX and startY hold the start of the subpath, where Z
        // returns.
        float x = 0, y = 0, startX = 0, startY = 0;
        char cmd = 'M';
        int i = 0;
        while (i < t.size()) {
            // A letter only switches the command, except Z, which closes the subpath at once and
            // moves the current point back to its start.
            if (Character.isLetter(t.get(i).charAt(0))) {
                cmd = t.get(i++).charAt(0);
                if (cmd == 'Z' || cmd == 'z') {
                    p.close();
                    x = startX;
                    y = startY;
                }
                continue;
            }
            boolean rel = Character.isLowerCase(cmd);
            // For lower-case commands the current point is the offset: from (10,20), "l 5 5" draws
            // to (15,25).
            float ox = rel ? x : 0, oy = rel ? y : 0;
            switch (Character.toUpperCase(cmd)) {
                case 'M':
                    p.moveTo(x = ox + f(t, i), y = oy + f(t, i + 1));
                    startX = x;
                    startY = y;
                    // Following SVG, extra pairs after a move are line segments in the same
                    // relative or absolute mode.
                    cmd = rel ? 'l' : 'L';
                    i += 2;
                    break;
                case 'L':
                    p.lineTo(x = ox + f(t, i), y = oy + f(t, i + 1));
                    i += 2;
                    break;
                case 'H':
                    p.lineTo(x = ox + f(t, i++), y);
                    break;
                case 'V':
                    p.lineTo(x, y = oy + f(t, i++));
                    break;
                case 'C':
                    // Control points use the same ox and oy as the end point, i.e. the point where
                    // the segment starts.
                    p.cubicTo(ox + f(t, i), oy + f(t, i + 1), ox + f(t, i + 2), oy + f(t, i + 3),
                            x = ox + f(t, i + 4), y = oy + f(t, i + 5));
                    i += 6;
                    break;
                case 'Q':
                    p.quadTo(ox + f(t, i), oy + f(t, i + 1), x = ox + f(t, i + 2), y = oy + f(t, i + 3));
                    i += 4;
                    break;
                // Commands not handled here, such as A, S or T, consume their numbers one per pass
                // and draw nothing.
                default:
                    i++;
            }
        }
        return p;
    }

    private static float f(List<String> t, int i) {
        return Float.parseFloat(t.get(i));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutPieces();
    }

    /**
     * 按视图大小居中缩放图片，并生成点击检测用的 Region 与编号位置
     */
    private void layoutPieces() {
        // Both loadAsset and onSizeChanged call this, and whichever comes last with both sizes
        // known does the work.
        if (getWidth() == 0 || getHeight() == 0 || svgWidth == 0 || svgHeight == 0) return;
        // Uniform fit with centring: a 1000x800 view and a 400x300 picture give scale min(2.5,
        // 2.667) = 2.5, and a 1000x750 drawing moved down 25 pixels.
        float scale = Math.min(getWidth() / svgWidth, getHeight() / svgHeight);
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - svgWidth * scale) / 2, (getHeight() - svgHeight * scale) / 2);
        // Region.setPath needs a clip, and the view bounds limit each hit region to what is on
        // screen.
        Region clip = new Region(0, 0, getWidth(), getHeight());
        for (Piece piece : pieces) {
            piece.viewPath.reset();
            piece.path.transform(matrix, piece.viewPath);
            piece.region.setPath(piece.viewPath, clip);
        }
        RectF bounds = new RectF();
        for (int i = 0; i < pieces.size(); i++) {
            Piece piece = pieces.get(i);
            piece.labelX = Float.NaN;
            piece.viewPath.computeBounds(bounds, true);
            // Tries nine points of the piece's bounding box, centre first, then the quarter lines.
            // The first point where this piece is the topmost hit becomes the label spot, which
            // keeps numbers off overlapping pieces and outside concave shapes.
            for (float fy : new float[]{.5f, .25f, .75f}) {
                for (float fx : new float[]{.5f, .25f, .75f}) {
                    float x = bounds.left + bounds.width() * fx, y = bounds.top + bounds.height() * fy;
                    // findPiece reads every piece's region, so this pass must come after the loop
                    // above has built all of them.
                    if (Float.isNaN(piece.labelX) && findPiece(x, y) == i) {
                        piece.labelX = x;
                        piece.labelY = y;
                    }
                }
            }
        }
    }

    /**
     * 点击检测：返回最上层包含该点的区域序号，没有则为 -1
     */
    private int findPiece(float x, float y) {
        // Searches from the end because later pieces are drawn on top. The coordinates are
        // truncated to whole pixels.
        for (int i = pieces.size() - 1; i >= 0; i--) {
            if (pieces.get(i).region.contains((int) x, (int) y)) return i;
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Paths are drawn in SVG units through the matrix, so the stroke width below scales with
        // the picture: a 400-wide viewBox gives 2 units.
        canvas.concat(matrix);
        linePaint.setStrokeWidth(svgWidth / 200);
        for (Piece piece : pieces) {
            // A filled piece shows its own colour. An unfilled piece of the selected colour shows
            // the tip or selection colour, and every other piece is white.
            fillPaint.setColor(piece.filled ? piece.color
                    : piece.number == selectedColorIndex ? (tip ? COLOR_TIP : COLOR_SELECTED) : Color.WHITE);
            canvas.drawPath(piece.path, fillPaint);
            canvas.drawPath(piece.path, linePaint);
        }
        canvas.restore();
        // Labels come after restore, in screen pixels, which keeps the text size the same at any
        // scale.
        for (Piece piece : pieces) {
            if (!piece.filled && !Float.isNaN(piece.labelX)) {
                // Subtracting half of ascent plus descent centres the text vertically on labelY.
                canvas.drawText(String.valueOf(piece.number + 1), piece.labelX, piece.labelY - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only on the finger lifting, but returns true for every event so the view keeps
        // receiving the whole gesture.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            int index = findPiece(event.getX(), event.getY());
            // Only an unfilled piece of the selected colour can be filled by touch.
            if (index >= 0 && pieces.get(index).number == selectedColorIndex && !pieces.get(index).filled) {
                fill(index);
                postInvalidate();
                if (onFillListener != null) onFillListener.onFill();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void fill(int index) {
        Piece piece = pieces.get(index);
        piece.filled = true;
        RegionInfo info = new RegionInfo();
        info.setImageId(path);
        info.setRegionId(String.valueOf(index));
        // Stores the colour without alpha: 0xFF3366CC becomes "#3366CC".
        info.setColor(String.format("#%06X", 0xFFFFFF & piece.color));
        info.setNumber(piece.number);
        AppDatabase.getInstance().regionDao().insert(info);
    }

    /**
     * 填满某个颜色的全部区域
     */
    public void autoFill(int colorIndex) {
        // Inserts one row per newly filled piece and, unlike a touch, does not notify the fill
        // listener.
        for (int i = 0; i < pieces.size(); i++) {
            if (pieces.get(i).number == colorIndex && !pieces.get(i).filled) fill(i);
        }
        postInvalidate();
    }

    /**
     * 清空本图的填色
     */
    public void reset() {
        // Deletes the stored rows for this asset path; the selection and tip state are left as
        // they are.
        AppDatabase.getInstance().regionDao().deleteByImageId(path);
        for (Piece piece : pieces) piece.filled = false;
        postInvalidate();
    }

    /**
     * 提示：高亮选中颜色未填的区域
     */
    public void showTip() {
        // Stays on until the next setSelectColor clears it.
        tip = true;
        postInvalidate();
    }

    public void setSelectColor(int colorIndex) {
        selectedColorIndex = colorIndex;
        tip = false;
        postInvalidate();
    }

    public List<Integer> getColors() {
        return colors;
    }

    public int getRegionCount(int colorIndex) {
        int count = 0;
        for (Piece piece : pieces) if (piece.number == colorIndex) count++;
        return count;
    }

    public int getFilledCount(int colorIndex) {
        int count = 0;
        for (Piece piece : pieces) if (piece.number == colorIndex && piece.filled) count++;
        return count;
    }

    /**
     * Also true when no pieces were loaded.
     */
    public boolean isFinished() {
        for (Piece piece : pieces) if (!piece.filled) return false;
        return true;
    }

    public void setOnFillListener(OnFillListener onFillListener) {
        this.onFillListener = onFillListener;
    }
}
