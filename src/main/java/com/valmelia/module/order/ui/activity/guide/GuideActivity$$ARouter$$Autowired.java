package com.valmelia.module.order.ui.activity.guide;

import com.valmelia.library.model.model.body.CostStateBody;

import s.g_2;

import t.i;

import u.a_2;

/**
 * Copies intent extras into GuideActivity fields; the target is cast unchecked, so it must be a
 * GuideActivity.
 */
public class GuideActivity$$ARouter$$Autowired implements i {
    private g_2 serializationService;

    @Override
    public void inject(Object target) {
        serializationService = a_2.j().p(g_2.class);
        GuideActivity substitute = (GuideActivity) target;
        // A missing "Model" extra yields null; a Serializable of another type throws
        // ClassCastException.
        substitute.costState = (CostStateBody) substitute.getIntent().getSerializableExtra("Model");
    }
}
