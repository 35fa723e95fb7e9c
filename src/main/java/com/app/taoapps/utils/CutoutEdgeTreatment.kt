package com.app.taoapps.utils

import android.content.res.Resources
import android.support.v4.media.MathAndTextHelpers
import android.util.TypedValue
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath
import kotlin.math.atan
import kotlin.math.sqrt

class CutoutEdgeTreatment(resources: Resources) :EdgeTreatment(){
     val notchWidth: Float

     val notchPadding: Float

     val innerCornerRadius: Float

     val verticalOffset: Float



    init {
        notchWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            56f,
            resources.displayMetrics)
        notchPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            12f,
            resources.displayMetrics)
        innerCornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24f,
            resources.displayMetrics)
        verticalOffset = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            0f,
            resources.displayMetrics)
    }

     override fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {

        if(notchWidth==0f){
            shapePath.lineTo(length, 0f)
            return
        }
        val middle= (notchWidth+(2*notchPadding))/2f
        //计算中间区域宽度的一半，即 notchWidth （固定宽度）加上左右两侧的 notchPadding （填充宽度）的总和再除以2。
        val verticalIntersectionOffset=interpolation*innerCornerRadius
        //计算垂直交点偏移，这是根据 innerCornerRadius （内部拐角半径）和 interpolation （插值因子）计算的。
        val pathStart =center+0
        //计算路径起始点，这是根据 center （中心点）和 0 计算的。
        val cutOffset = MathAndTextHelpers.interpolate(1f,interpolation,middle,verticalOffset*interpolation)
        //计算插值偏移 cutOffset ，这是根据 middle （中间区域的宽度）、interpolation （插值因子）和 verticalOffset （垂直偏移）计算的。
        if(cutOffset/middle>=1){
            //cutOffset 与 middle 的比例不小于1时不画切口，直接画直线
            shapePath.lineTo(length, 0f)
            return
        }
        //计算圆心到交点的线段长度 a
        val a = middle + verticalIntersectionOffset
        //计算圆心到交点的线段长度 b
        val b = cutOffset + verticalIntersectionOffset
        //计算内部拐角到插值点的水平距离 xCutoutEndHorizontalOffset
        val xCutoutEndHorizontalOffset = sqrt(
            a * a - b * b
        )
        //计算切口起始x坐标 cutoutStartX ：路径起始x坐标 - 水平距离
        val cutoutStartX = pathStart - xCutoutEndHorizontalOffset
       //计算切口结束x坐标 cutoutEndX ：路径起始x坐标 + 水平距离
        val cutoutEndX =
            pathStart + xCutoutEndHorizontalOffset
        //计算夹角（弧度）
        val verticalIntersectionToHorizontallCutoutEndOffset = atan(
            (xCutoutEndHorizontalOffset / b).toDouble()
        )
        //弧度转成角度
        var verticalIntersectionAngle = Math.toDegrees(verticalIntersectionToHorizontallCutoutEndOffset).toFloat()
        //计算从起始点到内部拐角的角度 verticalIntersectionAngle 和从内部拐角到插值点的角度 interpolatedCornerAngle
        val interpolatedCornerAngle = 90f - verticalIntersectionAngle
        //计算内部拐角圆弧的直径 verticalIntersectionOffset 乘以2
        val innerCornerDiameter = verticalIntersectionOffset * 2f
        //向路径添加一条从当前点到 (cutoutStartX, 0f) 的线段。
        shapePath.lineTo(cutoutStartX, 0f)
        //向路径添加一条圆弧，从 (cutoutStartX - verticalIntersectionOffset, -innerCornerDiameter) 到 (cutoutStartX + verticalIntersectionOffset, 0f)，起始角度为 -270f，扫过角度为 -verticalIntersectionAngle 。
        shapePath.addArc(
            cutoutStartX - verticalIntersectionOffset,
            -innerCornerDiameter,
            cutoutStartX + verticalIntersectionOffset,
            0f,
            -270f,
           -verticalIntersectionAngle
        )

        //向路径添加一条圆弧，从 (pathStart - middle, -middle + cutOffset) 到 (pathStart + middle, middle + cutOffset)，起始角度为 180 - interpolatedCornerAngle ，扫过角度为 interpolatedCornerAngle * 2 + 180
        shapePath.addArc(pathStart - middle, -middle + cutOffset, pathStart + middle, middle + cutOffset,
            180 - interpolatedCornerAngle,
            interpolatedCornerAngle * 2 + 180)

        //向路径添加一条圆弧，从 (cutoutEndX - verticalIntersectionOffset, -innerCornerDiameter) 到 (cutoutEndX + verticalIntersectionOffset, 0f)，起始角度为 -270f + verticalIntersectionAngle ，扫过角度为 -verticalIntersectionAngle。
         shapePath.addArc(
            cutoutEndX - verticalIntersectionOffset,
            -innerCornerDiameter,
            cutoutEndX + verticalIntersectionOffset,
            0f,
            -270f + verticalIntersectionAngle,
            -verticalIntersectionAngle
            )
        shapePath.lineTo(length, 0f)
  }
}
