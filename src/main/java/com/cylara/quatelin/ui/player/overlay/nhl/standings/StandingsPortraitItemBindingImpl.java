/*
 * Binds one standings row to a StandingsPortraitItemView.ViewModel, whose observable fields hold
 * the row's texts, its team id and a header flag. The view model itself and each of its fields are
 * registered under a local id. A change to any of them ORs one bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, re-reads and re-registers only the
 * fields whose own bit, the view model bit 0x800 or the full-refresh bit 0x8000 is set, and pushes
 * the values into the TextViews, the logo ImageView and the two container visibilities.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.standings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StandingsPortraitItemBindingImpl extends StandingsPortraitItemBinding {

    /**
     * Both tables are null, so there are no included layouts and no views found by id alone;
     * mapBindings locates every bound view through the layout's tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits: 0x1 streak, 0x2 teamName, 0x4 overtimeLoss, 0x8 gamesPlayed, 0x10 win,
     * 0x20 points, 0x40 isConference, 0x80 conference, 0x100 goalsFor, 0x200 loss, 0x400 teamId,
     * 0x800 view model, 0x1000 division, 0x2000 goalsAgainst, 0x8000 full refresh. Every read and
     * write of it is done inside synchronized(this). It starts with all bits set, and the
     * constructor's invalidateAll replaces that with 0x8000.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final StandingsPortraitItemView itemView;
    /**
     * Root view, header container and team container are held here rather than in the base class;
     * the two containers are shown or hidden from isConference.
     */
    @NonNull
    private final RelativeLayout conferenceContainer;
    @NonNull
    private final LinearLayout teamContainer;

    /**
     * mapBindings walks the root and fills an array of 15 slots, indices 0 to 14, with one bound
     * view per slot.
     */
    public StandingsPortraitItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private StandingsPortraitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local observable ids, matching cases 0 to 13 in onFieldChange. Slots
        // 0, 1 and 4 are kept in this class, and the other slots go to the base class's view
        // fields in the order listed.
        super(bindingComponent, root, 14
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find each view, so the views no longer carry
        // binding markers.
        this.conferenceName.setTag(null);
        this.divisionName.setTag(null);
        this.gamesPlayed.setTag(null);
        this.goalsAgainst.setTag(null);
        this.goalsFor.setTag(null);
        this.loss.setTag(null);
        this.itemView = (StandingsPortraitItemView) bindings[0];
        this.itemView.setTag(null);
        this.conferenceContainer = (RelativeLayout) bindings[1];
        this.conferenceContainer.setTag(null);
        this.teamContainer = (LinearLayout) bindings[4];
        this.teamContainer.setTag(null);
        this.overtimeLoss.setTag(null);
        this.points.setTag(null);
        this.streak.setTag(null);
        this.teamLogo.setTag(null);
        this.teamName.setTag(null);
        this.win.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then makes the first
        // executeBindings refresh every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x8000. Every mask in
                // executeBindings includes 0x8000, so the whole row is re-read and re-set.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, for example after a field change and before
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 122 is routed to setListener and id 188 to setViewModel. Any other id returns false,
        // so the caller learns that the variable is not part of this layout.
        boolean variableSet = true;
        if (122 == variableId) {
            setListener((StandingsPortraitItemView) variable);
        }
        else if (188 == variableId) {
            setViewModel((StandingsPortraitItemView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable StandingsPortraitItemView Listener) {
        // Only stores the listener; it sets no dirty bit and requests no rebind, and
        // executeBindings does not read it.
        this.mListener = Listener;
    }
    @Override
    public void setViewModel(@Nullable StandingsPortraitItemView.ViewModel ViewModel) {
        // Listens for property changes on the new view model under local id 11 and drops the
        // registration on the previous one; those callbacks come back through onFieldChange case
        // 11.
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view-model bit is in every field mask (0x88xx, 0x98xx, 0xa8xx), so the next pass
            // re-reads every field from the new model.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each cast relies on that slot
        // holding the type registered for it in executeBindings. Returning true means a bit was
        // set, and the base class then schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStreak((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTeamName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelOvertimeLoss((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelGamesPlayed((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelWin((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelPoints((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsConference((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelConference((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelGoalsFor((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelLoss((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelTeamId((ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModel((StandingsPortraitItemView.ViewModel) object, fieldId);
            case 12 :
                return onChangeViewModelDivision((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelGoalsAgainst((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStreak(ObservableField<String> ViewModelStreak, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableField.set sends, so any new
        // streak value marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeamName(ObservableField<String> ViewModelTeamName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOvertimeLoss(ObservableField<String> ViewModelOvertimeLoss, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGamesPlayed(ObservableField<String> ViewModelGamesPlayed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWin(ObservableField<String> ViewModelWin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPoints(ObservableField<String> ViewModelPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsConference(ObservableField<Boolean> ViewModelIsConference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConference(ObservableField<String> ViewModelConference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoalsFor(ObservableField<String> ViewModelGoalsFor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoss(ObservableField<String> ViewModelLoss, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeamId(ObservableInt ViewModelTeamId, int fieldId) {
        // The teamId bit 0x400 drives the logo refresh through setTeamLogo rather than a text
        // update.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(StandingsPortraitItemView.ViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole view model changed, so the view-model bit 0x800 forces every
        // field to be re-read.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Ids not listed return false and cause no rebind.
        return false;
    }
    private boolean onChangeViewModelDivision(ObservableField<String> ViewModelDivision, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Division bit 0x1000; view-model id 41 sets the same bit.
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoalsAgainst(ObservableField<String> ViewModelGoalsAgainst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // GoalsAgainst bit 0x2000; view-model id 63 sets the same bit.
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being set ORs fresh bits into mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidStandingsPortraitItemViewGoalsAgainst = null;
        int androidStandingsPortraitItemViewTeamId = 0;
        // mViewModel is read once per pass. If it is null, every local keeps its default: texts
        // null, teamId 0 and isConference false.
        StandingsPortraitItemView.ViewModel viewModel = mViewModel;
        String androidStandingsPortraitItemViewStreak = null;
        String androidStandingsPortraitItemViewGoalsFor = null;
        ObservableField<String> viewModelDivision = null;
        String androidStandingsPortraitItemViewLoss = null;
        ObservableInt viewModelTeamId = null;
        String androidStandingsPortraitItemViewDivision = null;
        boolean isConference = false;
        String androidStandingsPortraitItemViewTeamName = null;
        ObservableField<String> viewModelGoalsFor = null;
        String androidStandingsPortraitItemViewPoints = null;
        ObservableField<String> viewModelGoalsAgainst = null;
        String androidStandingsPortraitItemViewConference = null;
        ObservableField<String> viewModelConference = null;
        ObservableField<String> viewModelGamesPlayed = null;
        ObservableField<String> viewModelPoints = null;
        ObservableField<String> viewModelWin = null;
        String androidStandingsPortraitItemViewGamesPlayed = null;
        ObservableField<String> viewModelOvertimeLoss = null;
        String androidStandingsPortraitItemViewOvertimeLoss = null;
        String androidStandingsPortraitItemViewWin = null;
        ObservableField<String> viewModelLoss = null;
        ObservableField<Boolean> viewModelIsConference = null;
        ObservableField<String> viewModelStreak = null;
        ObservableField<String> viewModelTeamName = null;
        int conferenceContainerVisibility = 0;
        int teamContainerVisibility = 0;

        // 0xbfff covers the field bits 0x1 through 0x2000 plus 0x800 and 0x8000; if none of them
        // is pending, the whole read phase is skipped.
        if ((dirtyFlags & 0xbfffL) != 0) {


                // 0x8801 is 0x8000 | 0x800 | 0x1. Right after setViewModel only 0x800 is set, and
                // 0x800 & 0x8801 is non-zero, so this block and every other field block runs.
                if ((dirtyFlags & 0x8801L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.streak
                            viewModelStreak = viewModel.streak;
                        }
                        // Re-registering slot 0 moves the listener onto the current model's streak
                        // field, or drops it when there is none. Without this, changes to a newly
                        // set model's field would go unseen.
                        updateRegistration(0, viewModelStreak);


                        // A null field leaves the text null, and setText then shows it as empty.
                        if (viewModelStreak != null) {
                            // read viewModel.streak.get()
                            androidStandingsPortraitItemViewStreak = viewModelStreak.get();
                        }
                }
                if ((dirtyFlags & 0x8802L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.teamName
                            viewModelTeamName = viewModel.teamName;
                        }
                        updateRegistration(1, viewModelTeamName);


                        if (viewModelTeamName != null) {
                            // read viewModel.teamName.get()
                            androidStandingsPortraitItemViewTeamName = viewModelTeamName.get();
                        }
                }
                if ((dirtyFlags & 0x8804L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.overtimeLoss
                            viewModelOvertimeLoss = viewModel.overtimeLoss;
                        }
                        updateRegistration(2, viewModelOvertimeLoss);


                        if (viewModelOvertimeLoss != null) {
                            // read viewModel.overtimeLoss.get()
                            androidStandingsPortraitItemViewOvertimeLoss = viewModelOvertimeLoss.get();
                        }
                }
                if ((dirtyFlags & 0x8808L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.gamesPlayed
                            viewModelGamesPlayed = viewModel.gamesPlayed;
                        }
                        updateRegistration(3, viewModelGamesPlayed);


                        if (viewModelGamesPlayed != null) {
                            // read viewModel.gamesPlayed.get()
                            androidStandingsPortraitItemViewGamesPlayed = viewModelGamesPlayed.get();
                        }
                }
                if ((dirtyFlags & 0x8810L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.win
                            viewModelWin = viewModel.win;
                        }
                        updateRegistration(4, viewModelWin);


                        if (viewModelWin != null) {
                            // read viewModel.win.get()
                            androidStandingsPortraitItemViewWin = viewModelWin.get();
                        }
                }
                if ((dirtyFlags & 0x8820L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.points
                            viewModelPoints = viewModel.points;
                        }
                        updateRegistration(5, viewModelPoints);


                        if (viewModelPoints != null) {
                            // read viewModel.points.get()
                            androidStandingsPortraitItemViewPoints = viewModelPoints.get();
                        }
                }
                // 0x8840 covers isConference, the view model and full refresh. safeUnbox turns a
                // null field or null value into false, which selects the team layout.
                if ((dirtyFlags & 0x8840L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isConference
                            viewModelIsConference = viewModel.isConference;
                        }
                        updateRegistration(6, viewModelIsConference);


                        // read viewModel.isConference.get()
                        isConference = ViewDataBinding.safeUnbox(viewModelIsConference != null ? viewModelIsConference.get() : null);
                // The bits 0x10000 to 0x80000 are ORed only into the local copy and record which
                // branch was taken; mDirtyFlags has already been cleared and is not changed here.
                if((dirtyFlags & 0x8840L) != 0) {
                    if(isConference) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                        // read isConference ? View.VISIBLE : View.GONE
                        conferenceContainerVisibility = isConference ? View.VISIBLE : View.GONE;
                        // read isConference ? View.GONE : View.VISIBLE
                        teamContainerVisibility = isConference ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x8880L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.conference
                            viewModelConference = viewModel.conference;
                        }
                        updateRegistration(7, viewModelConference);


                        if (viewModelConference != null) {
                            // read viewModel.conference.get()
                            androidStandingsPortraitItemViewConference = viewModelConference.get();
                        }
                }
                if ((dirtyFlags & 0x8900L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.goalsFor
                            viewModelGoalsFor = viewModel.goalsFor;
                        }
                        updateRegistration(8, viewModelGoalsFor);


                        if (viewModelGoalsFor != null) {
                            // read viewModel.goalsFor.get()
                            androidStandingsPortraitItemViewGoalsFor = viewModelGoalsFor.get();
                        }
                }
                if ((dirtyFlags & 0x8a00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loss
                            viewModelLoss = viewModel.loss;
                        }
                        updateRegistration(9, viewModelLoss);


                        if (viewModelLoss != null) {
                            // read viewModel.loss.get()
                            androidStandingsPortraitItemViewLoss = viewModelLoss.get();
                        }
                }
                // 0x8c00 re-reads teamId when its field, the model or everything changed. It stays
                // 0 when the model or the field is null.
                if ((dirtyFlags & 0x8c00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.teamId
                            viewModelTeamId = viewModel.teamId;
                        }
                        updateRegistration(10, viewModelTeamId);


                        if (viewModelTeamId != null) {
                            // read viewModel.teamId.get()
                            androidStandingsPortraitItemViewTeamId = viewModelTeamId.get();
                        }
                }
                // 0x9800 is 0x8000 | 0x1000 | 0x800, the division mask.
                if ((dirtyFlags & 0x9800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.division
                            viewModelDivision = viewModel.division;
                        }
                        updateRegistration(12, viewModelDivision);


                        if (viewModelDivision != null) {
                            // read viewModel.division.get()
                            androidStandingsPortraitItemViewDivision = viewModelDivision.get();
                        }
                }
                // 0xa800 is 0x8000 | 0x2000 | 0x800, the goalsAgainst mask.
                if ((dirtyFlags & 0xa800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.goalsAgainst
                            viewModelGoalsAgainst = viewModel.goalsAgainst;
                        }
                        updateRegistration(13, viewModelGoalsAgainst);


                        if (viewModelGoalsAgainst != null) {
                            // read viewModel.goalsAgainst.get()
                            androidStandingsPortraitItemViewGoalsAgainst = viewModelGoalsAgainst.get();
                        }
                }
        }
        // The apply phase uses the same masks as the read phase, so a view is written only in a
        // pass that also read its value.
        if ((dirtyFlags & 0x8880L) != 0) {
            TextViewBindingAdapter.setText(this.conferenceName, androidStandingsPortraitItemViewConference);
        }
        if ((dirtyFlags & 0x9800L) != 0) {
            TextViewBindingAdapter.setText(this.divisionName, androidStandingsPortraitItemViewDivision);
        }
        if ((dirtyFlags & 0x8808L) != 0) {
            TextViewBindingAdapter.setText(this.gamesPlayed, androidStandingsPortraitItemViewGamesPlayed);
        }
        if ((dirtyFlags & 0xa800L) != 0) {
            TextViewBindingAdapter.setText(this.goalsAgainst, androidStandingsPortraitItemViewGoalsAgainst);
        }
        if ((dirtyFlags & 0x8900L) != 0) {
            TextViewBindingAdapter.setText(this.goalsFor, androidStandingsPortraitItemViewGoalsFor);
        }
        if ((dirtyFlags & 0x8a00L) != 0) {
            TextViewBindingAdapter.setText(this.loss, androidStandingsPortraitItemViewLoss);
        }
        // Both containers are set from one flag, so exactly one is visible: the header container
        // when isConference is true, and the team container otherwise, including when there is no
        // model.
        if ((dirtyFlags & 0x8840L) != 0) {
            this.conferenceContainer.setVisibility(conferenceContainerVisibility);
            this.teamContainer.setVisibility(teamContainerVisibility);
        }
        if ((dirtyFlags & 0x8804L) != 0) {
            TextViewBindingAdapter.setText(this.overtimeLoss, androidStandingsPortraitItemViewOvertimeLoss);
        }
        if ((dirtyFlags & 0x8820L) != 0) {
            TextViewBindingAdapter.setText(this.points, androidStandingsPortraitItemViewPoints);
        }
        if ((dirtyFlags & 0x8801L) != 0) {
            TextViewBindingAdapter.setText(this.streak, androidStandingsPortraitItemViewStreak);
        }
        if ((dirtyFlags & 0x8c00L) != 0) {
            // The logo is set through the static setTeamLogo with the int team id, which is 0 when
            // the model or its field is null.
            StandingsPortraitItemView.setTeamLogo(this.teamLogo, androidStandingsPortraitItemViewTeamId);
        }
        if ((dirtyFlags & 0x8802L) != 0) {
            TextViewBindingAdapter.setText(this.teamName, androidStandingsPortraitItemViewTeamName);
        }
        if ((dirtyFlags & 0x8810L) != 0) {
            TextViewBindingAdapter.setText(this.win, androidStandingsPortraitItemViewWin);
        }
    }
}
