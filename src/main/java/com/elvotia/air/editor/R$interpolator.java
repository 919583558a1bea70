/*
 * Holds the IDs of 18 interpolator resources, 0x7f0d0000 to 0x7f0d0011 in ASCII name order with no
 * gap, for lookups such as AnimationUtils.loadInterpolator. The fields are independent and carry
 * no other state.
 */
package com.elvotia.air.editor;

public final class R$interpolator {

      public static int btn_checkbox_checked_mtrl_animation_interpolator_0 =  0x7f0d0000;


      public static int btn_checkbox_checked_mtrl_animation_interpolator_1 =  0x7f0d0001;


      public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0 =  0x7f0d0002;


      public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1 =  0x7f0d0003;


      public static int btn_radio_to_off_mtrl_animation_interpolator_0 =  0x7f0d0004;


      public static int btn_radio_to_on_mtrl_animation_interpolator_0 =  0x7f0d0005;


      /**
       * fast_out_slow_in (0x06) and mtrl_fast_out_slow_in (0x0f) are separate entries with
       * different IDs.
       */
      public static int fast_out_slow_in =  0x7f0d0006;


      public static int m3_sys_motion_easing_emphasized =  0x7f0d0007;


      public static int m3_sys_motion_easing_emphasized_accelerate =  0x7f0d0008;


      public static int m3_sys_motion_easing_emphasized_decelerate =  0x7f0d0009;


      public static int m3_sys_motion_easing_linear =  0x7f0d000a;


      public static int m3_sys_motion_easing_standard =  0x7f0d000b;


      public static int m3_sys_motion_easing_standard_accelerate =  0x7f0d000c;


      public static int m3_sys_motion_easing_standard_decelerate =  0x7f0d000d;


      public static int mtrl_fast_out_linear_in =  0x7f0d000e;


      public static int mtrl_fast_out_slow_in =  0x7f0d000f;


      /**
       * mtrl_linear (0x10) precedes mtrl_linear_out_slow_in (0x11) because the shorter name is a
       * prefix of the longer one.
       */
      public static int mtrl_linear =  0x7f0d0010;


      public static int mtrl_linear_out_slow_in =  0x7f0d0011;

}
