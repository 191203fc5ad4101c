/*
 * Maps weather data to drawable resource ids. getIndexImage picks an icon by an index's name, and
 * getTianQiImage picks a weather icon by its numeric code.
 */
package cn.torretia.newmymvpkotlin.tool

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.data.tianqi.Index

object WeatherImageTool {

    /**
     * Only four index names have icons of their own, and every other name gets icon_yo.
     */
    fun  getIndexImage(data: Index):Int{
        return when(data.iname){
            "紫外线指数"->{
                R.mipmap.icon_zhishu_ziwaixian
            }
            "感冒指数"->{
                R.mipmap.icon_zhishu_shushidu
            }
            "洗车指数"->{
                R.mipmap.icon_zhishu_liangshai
            }
            "穿衣指数"->{
                R.mipmap.icon_zhishu_chuanyi
            }
            else -> R.mipmap.icon_yo
        }
    }

    /**
     * Codes 0 to 32 and the listed codes 39, 49, 53 to 58, 99, 301 and 302 each map to the
     * drawable with the same number. Any other code, such as 40, falls back to r0.
     * WeatherFragmentTool passes 1 when the bean's img is empty, so that case gets r1.
     */
    fun  getTianQiImage(data: Int):Int{
       return when(data){
            0->{ R.mipmap.r0 }
            1->{ R.mipmap.r1 }
            2->{ R.mipmap.r2 }
            3->{ R.mipmap.r3 }
            4->{ R.mipmap.r4 }
            5->{ R.mipmap.r5 }
            6->{ R.mipmap.r6 }
            7->{ R.mipmap.r7 }
            8->{ R.mipmap.r8 }
            9->{ R.mipmap.r9 }
            10->{ R.mipmap.r10 }
            11->{ R.mipmap.r11 }
            12->{ R.mipmap.r12 }
            13->{ R.mipmap.r13 }
            14->{ R.mipmap.r14 }
            15->{ R.mipmap.r15 }
            16->{ R.mipmap.r16 }
            17->{ R.mipmap.r17 }
            18->{ R.mipmap.r18 }
            19->{ R.mipmap.r19 }
            20->{ R.mipmap.r20 }
            21->{ R.mipmap.r21 }
            22->{ R.mipmap.r22 }
            23->{ R.mipmap.r23 }
            24->{ R.mipmap.r24 }
            25->{ R.mipmap.r25 }
            26->{ R.mipmap.r26 }
            27->{ R.mipmap.r27 }
            28->{ R.mipmap.r28 }
            29->{ R.mipmap.r29 }
            30->{ R.mipmap.r30 }
            31->{ R.mipmap.r31 }
            32->{ R.mipmap.r32 }
            49->{ R.mipmap.r49 }
            53->{ R.mipmap.r53 }
            54->{ R.mipmap.r54 }
            55->{ R.mipmap.r55 }
            56->{ R.mipmap.r56 }
            57->{ R.mipmap.r57 }
            58->{ R.mipmap.r58 }
            // Each code appears only once, so a when branch can match it wherever it stands, and
            // 39 listed after 58 still matches.
            39->{ R.mipmap.r39 }
            99->{ R.mipmap.r99 }
            301->{ R.mipmap.r301 }
            302->{ R.mipmap.r302 }
           else ->{ R.mipmap.r0 }
        }
    }
}
