/*
 * Shows one planet's age as a name plus year, month and day values over a gray background shape.
 * The constructor inflates the layout into this view, binds its eight child views and enables
 * drawing. setData then fills the text fields from an AgeOnPlanets and asks for a redraw, and
 * onDraw paints the shape before the children are drawn on top of it. The binding is assigned only
 * in the constructor, which setData relies on.
 */
package com.priredex.agecalculator.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.FlowTextBinding;

import com.priredex.agecalculator.R;
import com.priredex.agecalculator.model.AgeOnPlanets;

import java.text.DecimalFormat;

public final class PlanetAgeContent extends ConstraintLayout {
    public FlowTextBinding binding;
    public final AttributeSet attrs;
    public final Paint paint = new Paint();
    public final Path path = new Path();
    public final Context viewContext;

    public final AttributeSet getAttrs() {
        return this.attrs;
    }

    public final Context getViewContext() {
        return this.viewContext;
    }

    public PlanetAgeContent(Context viewContext, AttributeSet attrs) {
        super(viewContext, attrs);
        this.viewContext = viewContext;
        this.attrs = attrs;
        // With this view as the root, inflate attaches the layout's views as children and returns
        // this view, so the lookups below search those new children.
        View view = inflate(viewContext, R.layout.planet_age_content , this);
        Flow oldCalculationFlow = view.findViewById(R.id.flow_old_calculation);
        TextView daysLabel = view.findViewById(R.id.tv_days);
        TextView monthsLabel = view.findViewById(R.id.tv_months);
        TextView planetDaysValue = view.findViewById(R.id.tv_planet_days_val);
        TextView planetMonthValue = view.findViewById(R.id.tv_planet_month_val);
        TextView planetName = view.findViewById(R.id.tv_planet_name);
        TextView planetYearValue = view.findViewById(R.id.tv_planet_year_val);
        TextView yearsLabel = view.findViewById(R.id.tv_years);
        // Every view of the layout is required; report the first one that is missing
        int missingId = 0;
        if (oldCalculationFlow == null) {
            missingId = R.id.flow_old_calculation;
        } else if (daysLabel == null) {
            missingId = R.id.tv_days;
        } else if (monthsLabel == null) {
            missingId = R.id.tv_months;
        } else if (planetDaysValue == null) {
            missingId = R.id.tv_planet_days_val;
        } else if (planetMonthValue == null) {
            missingId = R.id.tv_planet_month_val;
        } else if (planetName == null) {
            missingId = R.id.tv_planet_name;
        } else if (planetYearValue == null) {
            missingId = R.id.tv_planet_year_val;
        } else if (yearsLabel == null) {
            missingId = R.id.tv_years;
        }
        // getResourceName gives the full package:id/name form of the missing id for the exception
        // message.
        if (missingId != 0) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new FlowTextBinding((ConstraintLayout) view, oldCalculationFlow, daysLabel, monthsLabel,
                planetDaysValue, planetMonthValue, planetName, planetYearValue, yearsLabel);
        // ViewGroups skip onDraw by default, and clearing this flag lets the onDraw below run.
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(canvas != null) {

            canvas.drawColor(Color.TRANSPARENT);

            // Clears any shader so the fill uses only the plain gray color set below.
            paint.setShader(null);

            // bottom is the view height, the y of the bottom edge. Path and paint are
            // fields reused on every frame, so the path is reset before each redraw.
            float right = getWidth();
            float bottom = getHeight();

            path.reset();
            // The outline runs clockwise from the top-left corner: along the top, down the right
            // side, back along the bottom, and then the quadTo closes it. For a 500 by 200 view
            // the control point is (100, 100) and the curve passes through (50, 100). The left
            // edge of the gray fill is therefore indented by a tenth of the width at mid-height.
            path.moveTo(0, 0);
            path.lineTo(right, 0);
            path.lineTo(right, bottom);
            path.lineTo(0, bottom);
            // curve the left edge back up to the top-left corner
            path.quadTo(right / 5, bottom / 2, 0, 0);
            paint.setColor(Color.GRAY);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(path, paint);
        }
    }

    public final void setData(AgeOnPlanets planetAge) {
        // The pattern # prints no fraction digits, so a fractional value is rounded half-even: 2.5
        // shows as 2 and 3.5 shows as 4.
        DecimalFormat wholeNumberFormat = new DecimalFormat("#");

        TextView planetNameField = this.binding.planetName;
        planetNameField.setText(planetAge.getPlanetName());
        TextView yearsField = this.binding.planetYearValue;
        yearsField.setText(wholeNumberFormat.format(planetAge.getAge()));
        TextView monthsField = this.binding.planetMonthValue;
        monthsField.setText(wholeNumberFormat.format(planetAge.getMonths()));
        TextView daysField = this.binding.planetDaysValue;
        daysField.setText(wholeNumberFormat.format(planetAge.getDays()));
        // invalidate only schedules a redraw, and onDraw runs on a later frame.
        invalidate();
    }
}
