package com.zalvanex.line.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvanex.line.models.MedicinesData;

/**
 * Typed handle on item_medicines: one medicine, its power and dose rows and its agent's
 * call row, all bound from the MedicinesData variable.
 */
public abstract class ItemMedicinesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearCall;

  @NonNull
  public final LinearLayout showDose;

  @NonNull
  public final LinearLayout showPower;

  @Nullable
  protected MedicinesData mMedicines;

  protected ItemMedicinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearCall,
      LinearLayout showDose,
      LinearLayout showPower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearCall = linearCall;
    this.showDose = showDose;
    this.showPower = showPower;
  }

  public abstract void setMedicines(@Nullable MedicinesData medicines);
}
